/*
 * Reports whether a string is neither null nor of length zero.
 */
package unnamed;

public class StringHelper {
    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
