/*
 * Animation that moves an alpha value linearly from startAlpha to endAlpha and passes it to
 * refreshLayout.D's setAlpha on each frame.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshAnimation extends Animation {
    public final SwipeRefreshLayout refreshLayout;
    public final int startAlpha;
    public final int endAlpha;

    public RefreshAnimation(SwipeRefreshLayout refreshLayout, int start, int end) {
        super();
        this.refreshLayout = refreshLayout;
        startAlpha = start;
        endAlpha = end;
    }

    /**
     * Worked case: start 76, end 255 and interpolatedTime 0.5 give 76 + 179 × 0.5 = 165.5, which
     * the int cast truncates to 165.
     */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
         refreshLayout.D.setAlpha((int) (startAlpha + ((endAlpha - startAlpha) * interpolatedTime)));
    }
}
