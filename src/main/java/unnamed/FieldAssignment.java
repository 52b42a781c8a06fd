/*
 * Runnable that stores the captured value into target.value when run, delaying the write until it
 * executes.
 */
package unnamed;

public final class FieldAssignment implements Runnable {
  public final DeferredTasks.DeferredValue target;

  public final Object value;

  public FieldAssignment(DeferredTasks.DeferredValue target, Object value) {
    this.target = target;
    this.value = value;
  }

  @Override
  public void run() {
    target.value = value;
  }
}
