/*
 * Applies each frame of an integer ValueAnimator to an ExpandablePanel. The animated value is the
 * header's current height, which either resizes the header or offsets a floating header. The
 * content view is then shifted up by the same amount.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExpandablePanel host;

    public ExpandUpdateListener(ExpandablePanel host) {
        this.host = host;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator value) {
        int current = ((Integer) value.getAnimatedValue()).intValue();
        // Visibility follows the controller on every frame, but is set to 0 or 8 only when the
        // current value differs, which avoids a view update per frame.
        if (ExpandablePanel.getController(this.host).isHeaderVisible()) {
            if (ExpandablePanel.getController(this.host).getHeaderView().getVisibility() != 0) {
                ExpandablePanel.getController(this.host).getHeaderView().setVisibility(0);
            }
        } else if (ExpandablePanel.getController(this.host).getHeaderView().getVisibility() != 8) {
            ExpandablePanel.getController(this.host).getHeaderView().setVisibility(8);
        }
        // A header that is not floating is resized in layout with its translation reset, and the
        // controller records the new height. A floating header is only offset.
        if (!ExpandablePanel.isFloatingEnabled(this.host) || !ExpandablePanel.getController(this.host).isFloatingHeader()) {
            ExpandablePanel.getController(this.host).getHeaderView().getLayoutParams().height = current;
            ExpandablePanel.getController(this.host).getHeaderView().requestLayout();
            ExpandablePanel.getController(this.host).getHeaderView().setTranslationY(0.0f);
            ExpandablePanel.getController(this.host).setHeaderHeight(current);
        } else {
            ExpandablePanel.offsetFloatingHeader(this.host, current);
        }
        // For an animated value of 120, the content gets translationY -120.
        ExpandablePanel.getController(this.host).getContentView().setTranslationY(-current);
    }
}
