package unnamed;

/**
 * Notified when a menu changes its display mode.
 */
public interface MenuCallback {

    void onMenuModeChange(MenuBuilder menu);

    interface MenuItemView {

        /**
         * Returns the entry most recently passed to initialize.
         */
        MenuEntry getItemData();
        void initialize(MenuEntry itemData, int menuType);
        boolean shouldShowIcon();
    }
}
