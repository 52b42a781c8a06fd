/*
 * Handles the keyboard's submit action for SearchShopV2Activity. It stores the edit text's content
 * as the search key and triggers a search if that content is not empty.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;

/**
 * The keyboard's search or done key searches the typed text.
 */
public class SearchShopV2EditorActionListener implements TextView.OnEditorActionListener {
    public final SearchShopV2Activity activity;

    public SearchShopV2EditorActionListener(SearchShopV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 and 6 are EditorInfo.IME_ACTION_SEARCH and IME_ACTION_DONE.
        if (i == 3 || i == 6) {
            // The key is stored before the emptiness check, so an empty field still replaces it
            // even though no search is triggered.
            SearchShopV2Activity.setSearchKey(activity, activity.editText.getText().toString());
            if (!TextUtils.isEmpty(activity.editText.getText())) {
                SearchShopV2Activity.triggerSearch(activity);
            }
        }
        // Returning false, even after a search, lets the platform's default handling of the action
        // run as well.
        return false;
    }
}
