/*
 * Runs on every global layout pass of an ActivityChooserView. When the view's b() check passes and
 * the view is no longer shown, the list popup is dismissed. Otherwise d() is called on the popup,
 * and a(true) is called on the view's j if j is set.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.appcompat.widget.ActivityChooserView;

public class ActivityChooserLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityChooserView view;

    public ActivityChooserLayoutListener(ActivityChooserView activityChooserView) {
        this.view = activityChooserView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        if (this.view.b()) {
            if (!this.view.isShown()) {
                this.view.getListPopupWindow().dismiss();
                return;
            }
            this.view.getListPopupWindow().d();
            qe provider = this.view.j;
            if (provider != null) {
                provider.a(true);
            }
        }
    }
}
