/*
 * Adapts an Ld to the Android SubMenu interface. The header and icon setters forward to
 * subMenuDelegate and then return this wrapper, so chained calls stay on the wrapper. getItem
 * passes the delegate's item through the inherited a method. The same delegate also goes to the Da
 * constructor together with the context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends Da implements SubMenu {

    public final Ld subMenuDelegate;

    public SubMenuWrapper(Context context, Ld subMenu) {
        super(context, subMenu);
        subMenuDelegate = subMenu;
    }

    @Override
    public void clearHeader() {
        subMenuDelegate.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // Returns the result of a applied to the delegate's item, not the raw item from the
        // delegate.
        return a(subMenuDelegate.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        // Returns this instead of the delegate's own return value, so callers keep a SubMenu view
        // of the wrapper; the setters below follow the same pattern.
        subMenuDelegate.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        subMenuDelegate.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        subMenuDelegate.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        subMenuDelegate.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        subMenuDelegate.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        subMenuDelegate.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        subMenuDelegate.setIcon(icon);
        return this;
    }
}
