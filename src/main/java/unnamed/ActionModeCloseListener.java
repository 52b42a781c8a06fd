/*
 * Runs when a hide animation ends and works on state reached through owner.this$0. The view u is
 * made GONE and emptied. Then either the popup v is dismissed or, with no popup, the parent view
 * is asked to reapply window insets.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * Hides and clears the action mode view and releases its animator.
 */
public class ActionModeCloseListener extends AnimatorListener {

	public final AppCompatDelegateImpl.c owner;

	public ActionModeCloseListener(AppCompatDelegateImpl.c owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(View view) {
		owner.this$0.u.setVisibility(View.GONE);

		PopupWindow popup = owner.this$0.v;
		if (popup != null)
		{
			popup.dismiss();
		}
		else if (owner.this$0.u.getParent() instanceof View)
		{
			ViewCompat.requestApplyInsets((View) owner.this$0.u.getParent());
		}

		owner.this$0.u.removeAllViews();
		// a is called on x before the field is cleared, so x must still be set when the animation
		// ends.
		owner.this$0.x.a(null);
		owner.this$0.x = null;
	}
}
