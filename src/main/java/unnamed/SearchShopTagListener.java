/*
 * Replays a search history tag on SearchShopActivity. The tapped position picks an entry from the
 * activity's history list, and its key is stored as the keyword and shown in the edit text before
 * the search starts.
 */
package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;

/**
 * A tapped history tag is searched again: its key goes into the field and the search starts.
 */
public class SearchShopTagListener implements TagFlowLayout.OnTagClickListener {
    public final SearchShopActivity activity;

    public SearchShopTagListener(SearchShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the history list, so the tags must be built in that list's order.
        // The field is then set to the key that setSearchKeyword returns.
        String key = SearchShopActivity.setSearchKeyword(activity, ((SearchModel) SearchShopActivity.getSearchHistory(activity).get(position)).getSearchKey());
        activity.editText.setText(key);
        // The search starts only after the keyword and the field are both set.
        SearchShopActivity.startSearch(activity);
        return false;
    }
}
