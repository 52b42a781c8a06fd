/*
 * Holds an ActivityTransitionCallback together with an OnSharedElementsReadyListener in final
 * fields set once by the constructor, and is typed as a SharedElementHelper.TransitionListener.
 */
package unnamed;

import android.app.SharedElementCallback;

public class SharedElementsReadyWrapper
    implements SharedElementHelper.TransitionListener
{

    public final ActivityTransitions.ActivityTransitionCallback delegate;

    public final SharedElementCallback.OnSharedElementsReadyListener listener;

    public SharedElementsReadyWrapper(ActivityTransitions.ActivityTransitionCallback delegate, SharedElementCallback.OnSharedElementsReadyListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }
}
