/*
 * Handles the keyboard action key on the city search field. For the search action it stores the
 * trimmed text as the activity's keyword, starts the search and consumes the event. Any other
 * action is left to default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityActivity;

/**
 * The keyboard's search key searches the cities for the typed keyword.
 */
public class SearchCityEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchCityActivity activity;

    public SearchCityEditorActionListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for other action IDs lets the text field apply its default behaviour.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        // The keyword is stored before the search starts; for example, typed " Berlin " is stored
        // as "Berlin".
        SearchCityActivity.setSearchKeyword(activity, view.getText().toString().trim());
        SearchCityActivity.startSearch(activity);
        return true;
    }
}
