/*
 * Drawable.Callback that routes redraw and scheduling requests from a child drawable onto the host
 * animated vector drawable. The host's self methods then pass them to the host's own callback. The
 * who argument is ignored, so every request appears to come from the host.
 */
package unnamed;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import android.graphics.drawable.Drawable;

/**
 * Forwards drawable callbacks to the host drawable.
 */
public class DrawableCallbackAdapter implements Drawable.Callback {

    public final AnimatedVectorDrawableCompat host;

    public DrawableCallbackAdapter(AnimatedVectorDrawableCompat host) {
        this.host = host;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        host.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        host.scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        host.unscheduleSelf(what);
    }
}
