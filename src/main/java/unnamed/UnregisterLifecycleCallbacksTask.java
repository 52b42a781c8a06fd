/*
 * Runnable that unregisters the given DeferredValue as activity lifecycle callbacks from the
 * application when it runs. This lets the removal be scheduled for later rather than done inline.
 */
package unnamed;

import android.app.Application;

public final class UnregisterLifecycleCallbacksTask implements Runnable {
    public final DeferredHolder.DeferredValue callbacks;
    public final Application application;

    public UnregisterLifecycleCallbacksTask(Application application, DeferredHolder.DeferredValue deferredValue) {
        this.application = application;
        this.callbacks = deferredValue;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callbacks);
    }
}
