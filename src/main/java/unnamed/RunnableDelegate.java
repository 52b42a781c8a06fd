/*
 * Runnable that calls runPending on the PendingWorkHandler it was built with, so that work can be
 * handed to anything that accepts a Runnable.
 */
package unnamed;

public class RunnableDelegate implements Runnable{

    public final PendingWorkHandler            ren;

    public RunnableDelegate(PendingWorkHandler ren) {
        this.ren = ren;
    }

    @Override
    public void run()
    {
        ren.runPending();
    }
}
