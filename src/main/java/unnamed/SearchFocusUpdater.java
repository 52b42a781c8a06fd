package unnamed;

import androidx.appcompat.widget.SearchView;

/**
 * A Runnable used to update the search view's focused state.
 */
public class SearchFocusUpdater implements Runnable {
    public final SearchView searchView;

    public SearchFocusUpdater(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * When this is posted rather than called directly, the focus refresh happens on a later run.
     */
    @Override
    public void run() {
        searchView.updateFocusedState();
    }
}
