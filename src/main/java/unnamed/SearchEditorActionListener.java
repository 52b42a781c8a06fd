/*
 * Starts a shop search when the keyboard reports action code 3 or 6, using the edit text's content
 * as the keyword.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchShopActivity activity;

    public SearchEditorActionListener(SearchShopActivity searchShopActivity) {
        this.activity = searchShopActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == 3 || i == 6) {
            SearchShopActivity.setSearchKeyword(this.activity, this.activity.editText.getText().toString());
            // An empty keyword is still stored but starts no search.
            if (!TextUtils.isEmpty(SearchShopActivity.getSearchKeyword(this.activity))) {
                SearchShopActivity.startSearch(this.activity);
            }
            // Returning false in every case leaves the event unconsumed, so the default action
            // handling still runs.
            return false;
        }
        return false;
    }
}
