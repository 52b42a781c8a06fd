/*
 * Forwards each text change to the SearchView's onTextChanged, passing the full current text; the
 * before and after callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public class SearchViewTextWatcher implements TextWatcher {

    public final SearchView searchView;

    public SearchViewTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only s is passed, so the start, before and count values of the edit are dropped.
        searchView.onTextChanged(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
