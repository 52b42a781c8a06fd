package unnamed;

import android.view.Menu;

/**
 * Interface for managing the items within a menu.
 */
public interface MenuAdapter extends Menu {

}
