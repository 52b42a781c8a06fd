/*
 * Lifecycle owner that creates its LifecycleRegistry lazily, on the first call to getLifecycle or
 * ensureLifecycleRegistry, and forwards lifecycle events to it.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

public class LifecycleHolder implements LifecycleOwner {

    public LifecycleRegistry lifecycleRegistry = null;

    public void ensureLifecycleRegistry() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
    }

    public boolean hasLifecycleRegistry() {
        return lifecycleRegistry != null;
    }

    @Override
    public Lifecycle getLifecycle() {
        ensureLifecycleRegistry();
        return lifecycleRegistry;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // The registry is not created here, so getLifecycle or ensureLifecycleRegistry must run
        // first or this throws a NullPointerException.
        lifecycleRegistry.handleLifecycleEvent(event);
    }
}
