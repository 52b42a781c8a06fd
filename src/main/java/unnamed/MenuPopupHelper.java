/*
 * Shows a menu in a popup anchored to a view, choosing pa or Ha by the display's smallest side and
 * building the popup lazily on first show. Settings such as forced icons, gravity and the
 * presenter callback are kept in fields and copied into each new popup; the icon flag and callback
 * are also pushed to a popup that already exists. On dismissal the internal listener clears the
 * popup field, so the next show builds a fresh popup with the current settings.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.R;

public class MenuPopupHelper implements ua {

    public final Context context;
    public final sa menu;
    public final boolean overflowOnly;
    public final int popupStyleAttr;
    public final int popupStyleRes;
    public View anchorView;
    public ya popup;
    public PopupWindow.OnDismissListener dismissListener;

    public MenuPopupHelper(Context context, sa menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr) {
        this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
    }

    public MenuPopupHelper(Context context, sa menu, View anchorView, boolean overflowOnly,
            int popupStyleAttr, int popupStyleRes) {
        this.dropDownGravity = Gravity.START;
        // Assigned here because the field is final; every popup built gets this same listener,
        // which routes its dismissal to onDismiss below.
        this.internalOnDismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                MenuPopupHelper.this.onDismiss();
            }
        };
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.overflowOnly = overflowOnly;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public void setAnchorView(View anchor) {
        this.anchorView = anchor;
    }

    public boolean forceShowIcon;

    /**
     * A popup built later gets the flag in createPopup instead.
     */
    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
        if (this.popup != null) {
            this.popup.b(forceShow);
        }
    }

    public int dropDownGravity;

    /**
     * A live popup keeps the gravity it was built with, though showAt's offset check already uses
     * the new value.
     */
    public void setGravity(int gravity) {
        this.dropDownGravity = gravity;
    }

    /**
     * Unlike tryShow, treats a missing anchor as a programming error.
     */
    public void show() {
        if (!this.tryShow()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
    }

    /**
     * False when no popup has been built or onDismiss has cleared it; otherwise whatever the
     * popup's c() returns.
     */
    public boolean isShowing() {
        return this.popup != null && this.popup.c();
    }

    // Dismisses the popup if it is showing
    public void b() {
        if (this.isShowing()) {
            this.popup.dismiss();
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Clears popup before calling the outside listener, so that listener sees isShowing false, and
     * a show from inside it builds a new popup.
     */
    public void onDismiss() {
        this.popup = null;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss();
        }

    }

    /**
     * Returns true without moving the popup if it is already showing, and false only when there is
     * no anchor.
     */
    public boolean tryShow(int x, int y) {
        if (this.isShowing()) {
            return true;
        } else if (this.anchorView == null) {
            return false;
        } else {
            this.showAt(x, y, true, true);
            return true;
        }
    }

    /**
     * Same checks as the offset version, but shows with no offsets and without overlapping the
     * anchor.
     */
    public boolean tryShow() {
        if (this.isShowing()) {
            return true;
        } else if (this.anchorView == null) {
            return false;
        } else {
            this.showAt(0, 0, false, false);
            return true;
        }
    }

    /**
     * Builds at most once, until onDismiss clears the field.
     */
    public ya getPopup() {
        if (this.popup == null) {
            this.popup = this.createPopup();
        }

        return this.popup;
    }

    public final void showAt(int x, int y, boolean useOffsets, boolean overlapAnchor) {
        ya popup = this.getPopup();
        popup.c(overlapAnchor);
        if (useOffsets) {
            // With right-aligned gravity the x offset is measured from the anchor's right edge
            int hgrav = se.a(this.dropDownGravity, Qe.m(this.anchorView)) & 7;
            // 7 and 5 are the values of Gravity.HORIZONTAL_GRAVITY_MASK and Gravity.RIGHT.
            // Example: with an anchor 200 px wide, an x of 150 becomes an offset of -50.
            if (hgrav == 5) {
                x -= this.anchorView.getWidth();
            }
            popup.b(x);
            popup.c(y);
            // Epicenter rectangle of 48dp around the touch point
            int halfSize = (int)(48.0F * this.context.getResources().getDisplayMetrics().density / 2.0F);
            popup.a(new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize));
        }
        popup.d();
    }
    public Ba.a presenterCallback;

    // Sets the presenter callback, also on an existing popup
    public void a(Ba.a cb) {
        this.presenterCallback = cb;
        if (this.popup != null) {
            this.popup.a(cb);
        }

    }

    public final ya createPopup() {
        // From API 17, getRealSize includes system decorations such as the navigation bar; older
        // versions fall back to getSize, which leaves them out.
        WindowManager windowManager = (WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealSize(point);
        } else {
            display.getSize(point);
        }

        ya menuPopup ;
        // Cascading menus only on wide enough screens
        boolean usingCascadingMenuPopup = Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(R.dimen.abc_cascading_menus_min_smallest_width);
        if (usingCascadingMenuPopup) {
            // Unlike Ha, pa gets no menu in its constructor; both receive it through a(menu)
            // below.
            menuPopup = new pa(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
        } else {
            menuPopup = new Ha(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
        }
        // Copies every stored setting into the new popup, including the internal dismiss listener
        // that later clears the field.
        menuPopup.a(this.menu);
        menuPopup.a(this.internalOnDismissListener);
        menuPopup.a(this.anchorView);
        menuPopup.a(this.presenterCallback);
        menuPopup.b(this.forceShowIcon);
        menuPopup.a(this.dropDownGravity);
        return menuPopup;
    }
    /**
     * Calls onDismiss, so this helper learns of every dismissal of the popups it builds.
     */
    public final PopupWindow.OnDismissListener internalOnDismissListener ;
}
