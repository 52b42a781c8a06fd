/*
 * Reports the start and end of a group of animators to the group's listener once per run rather
 * than once per animator. The start is reported on the first onAnimationStart. The end is reported
 * when the count of finished animators reaches the size of host.animators, and the state is then
 * reset for the next run.
 */
package unnamed;

import android.view.View;

public class CountingAnimatorListener extends AnimatorListener {
    public int count = 0;
    public final AnimatorGroup host;
    /**
     * Set by the first start callback of a run, so later animators starting in the same run do not
     * notify the listener again.
     */
    public boolean started = false;

    public CountingAnimatorListener(AnimatorGroup animatorGroup) {
        this.host = animatorGroup;
    }

    /**
     * Clears both counters before telling the host that all animations have ended, so a new run
     * begins from zero.
     */
    public void reset() {
        this.count = 0;
        this.started = false;
        this.host.onAnimationsEnded();
    }

    // Reports the end once every animator of the group has finished.
    @Override
    public void onAnimationEnd(View view) {
        int newCount = this.count + 1;
        this.count = newCount;
        if (newCount == this.host.animators.size()) {
            ActionModeCallback actionModeCallback = this.host.listener;
            if (actionModeCallback != null) {
                actionModeCallback.onAnimationEnd(null);
            }
            reset();
        }
    }

    @Override
    public void onAnimationStart(View view) {
        // Only the first start of a run reaches the listener.
        if (this.started) {
            return;
        }
        this.started = true;
        ActionModeCallback actionModeCallback = this.host.listener;
        if (actionModeCallback != null) {
            actionModeCallback.onAnimationStart(null);
        }
    }
}
