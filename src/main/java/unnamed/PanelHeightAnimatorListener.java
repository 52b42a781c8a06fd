/*
 * Applies each animated height to an ExpandablePanel. In overlay mode, when the host allows it,
 * the height goes to applyOverlayHeight. Otherwise the content view's layout height is set, it is
 * laid out again with its translation reset, and the host is told the new height. In both cases
 * the header moves up by that height.
 */
package unnamed;

import android.animation.ValueAnimator;

public class PanelHeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

	public final ExpandablePanel panel;

	public PanelHeightAnimatorListener(final ExpandablePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// The animator must produce Integer values, or this cast throws.
		int val = (Integer) animation.getAnimatedValue();
		if (ExpandablePanel.isOverlay(panel) && ExpandablePanel.getHost(panel).canOverlay()) {
			ExpandablePanel.applyOverlayHeight(panel, val);
		} else {
			ExpandablePanel.getHost(panel).getContentView().getLayoutParams().height = val;
			ExpandablePanel.getHost(panel).getContentView().requestLayout();
			ExpandablePanel.getHost(panel).getContentView().setTranslationY(0);
			ExpandablePanel.getHost(panel).onContentHeightChanged(val);
		}
		ExpandablePanel.getHost(panel).getHeaderView().setTranslationY(-val);
	}
}
