/*
 * On every frame, the animator's value is cast to float and passed to the host's updateProgress
 * and then applyProgress with false. The host is then invalidated so the new progress is drawn.
 * The cast fails if the animator does not produce floats.
 */
package unnamed;

import android.animation.ValueAnimator;

public class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DrawableHost host;
    public final DrawableHost.State drawable;

    public DrawableAnimatorUpdateListener(DrawableHost host, DrawableHost.State drawable) {
        this.host = host;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float progress = (float) animation.getAnimatedValue();
        host.updateProgress(progress, drawable);
        host.applyProgress(progress, drawable, false);
        host.invalidateSelf();
    }
}
