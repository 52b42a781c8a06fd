/*
 * Guards that return a non-null argument unchanged and otherwise throw NullPointerException,
 * optionally with a supplied message.
 */
package unnamed;

public final class NullChecks {

  public static <T> T requireNonNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T requireNonNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }
}
