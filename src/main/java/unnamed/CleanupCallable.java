/*
 * Background cleanup task that works on the target while holding its lock. It does nothing when
 * the target has no writer. Otherwise it trims the target to size, and when a rebuild is required
 * it rebuilds and resets the operation count to 0.
 */
package unnamed;

import java.util.concurrent.Callable;

public class CleanupCallable implements Callable<Void> {
    public final CleanupTarget target;
    public CleanupCallable(CleanupTarget target) {
        this.target = target;
    }
    @Override
    public Void call() throws Exception {
        synchronized (target) {
            if (CleanupTarget.getWriter(target) == null) {
                return null;
            }
            CleanupTarget.trimToSize(target);
            if (CleanupTarget.isRebuildRequired(target)) {
                CleanupTarget.rebuild(target);
                CleanupTarget.setOperationCount(target, 0);
            }
        }
        return null;
    }
}
