/*
 * Runnable that detaches the cursor from the SearchView's suggestions adapter by passing null to
 * changeCursor. It does this only when the adapter is a SuggestionsCursorAdapter; a null adapter
 * or any other type is left alone.
 */
package unnamed;

import android.database.Cursor;

import androidx.appcompat.widget.SearchView;

public class ClearSuggestionsRunnable implements Runnable {
    public final SearchView view;
    public ClearSuggestionsRunnable(SearchView view) {
        this.view = view;
    }
    @Override
    public void run() {
        BaseCursorAdapter adapter = this.view.mSuggestionsAdapter;
        if (adapter instanceof SuggestionsCursorAdapter) {
            adapter.changeCursor((Cursor) null);
        }
    }
}
