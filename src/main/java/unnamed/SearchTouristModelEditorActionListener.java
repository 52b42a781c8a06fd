/*
 * Handles the keyboard's submit action for SearchTouristModelActivity. It stores the edit text's
 * content as the search key and triggers a search when that content is not empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;

/**
 * The keyboard's search or done key searches the typed text.
 */
public class SearchTouristModelEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchTouristModelActivity activity;

    public SearchTouristModelEditorActionListener(SearchTouristModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE.
        if (i == 3 || i == 6) {
            // The key is stored before the emptiness check, so an empty field still overwrites it
            // while no search is triggered.
            SearchTouristModelActivity.setSearchKey(activity, activity.editText.getText().toString());
            if (!TextUtils.isEmpty(activity.editText.getText())) {
                SearchTouristModelActivity.triggerSearch(activity);
            }
        }
        // Returning false, even after a search, leaves the action to the platform's default
        // handling as well.
        return false;
    }
}
