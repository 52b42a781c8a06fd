/*
 * Runnable that, when run, calls setStatus(3) on the owner of the given ProgressHost.
 */
package unnamed;

public class DelayedStatusRunnable implements Runnable {
  public final ProgressHost host;

  public DelayedStatusRunnable(ProgressHost host) {
    this.host = host;
  }

  @Override public void run() {
    host.owner.setStatus(3);
  }
}
