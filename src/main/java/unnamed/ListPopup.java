/*
 * Contract for a popup that shows a list: show it, dismiss it, ask whether it is showing and reach
 * its ListView.
 */
package unnamed;

import android.widget.ListView;

public interface ListPopup {
    ListView getListView();

    boolean isShowing();

    void show();

    void dismiss();
}
