/*
 * Combines MenuAdapter with the platform SubMenu interface and declares no members of its own.
 */
package unnamed;

import android.view.SubMenu;

public interface SubMenuCompat extends MenuAdapter, SubMenu {
}
