/*
 * Starts a city search from the soft keyboard. On the search action, the trimmed field text is
 * stored as the activity's keyword and the search is started.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity;

/**
 * The keyboard's search key searches the cities for the typed keyword.
 */
public class SearchCityV2EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchCityV2Activity activity;

    public SearchCityV2EditorActionListener(SearchCityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action returns false, so the platform's default handling goes on.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        // Trimming drops outer blanks, so "  Rom " is stored as "Rom". The keyword is set before
        // startSearch is called.
        SearchCityV2Activity.setSearchKeyword(activity, view.getText().toString().trim());
        SearchCityV2Activity.startSearch(activity);
        // True marks the search action as consumed.
        return true;
    }
}
