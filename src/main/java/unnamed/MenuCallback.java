/*
 * Callback for menu mode changes, with a nested contract for views that show a MenuItemImpl given
 * through initialize.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuCallback {

    void onMenuModeChange(MenuBuilder menu);

    interface MenuItemView {

        MenuItemImpl getItemData();
        void initialize(MenuItemImpl itemData, int menuType);
        boolean shouldShowIcon();
    }
}
