package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a non-modal menu popup in step with layout changes. While the popup is showing, it is
 * dismissed if its anchor view is missing or not shown, and otherwise shown again so its position
 * updates.
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final StandardMenuPopup popup;

  public PopupLayoutListener(StandardMenuPopup popup) {
    this.popup = popup;
  }

  @Override
  public void onGlobalLayout() {
    if (popup.isShowing()) {
      // Modal popups are left untouched.
      if (!popup.popupWindow.isModal()) {
        View anchor = popup.shownAnchorView;
        if (anchor == null || !anchor.isShown()) {
          popup.dismiss();
        } else {
          popup.popupWindow.show();
        }
      }
    }
  }
}
