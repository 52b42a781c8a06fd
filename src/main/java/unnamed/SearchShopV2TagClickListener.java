/*
 * Replays a history tag on SearchShopV2Activity. The tapped position picks an entry from the
 * activity's history list, and its key becomes the search key and the field's text before a search
 * is triggered.
 */
package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;

/**
 * A tapped history tag is searched again: its key goes into the field and the search starts.
 */
public class SearchShopV2TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final SearchShopV2Activity activity;

    public SearchShopV2TagClickListener(SearchShopV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the history list directly, so the tags must be built in that list's
        // order. The field gets the key that setSearchKey returns.
        String key = SearchShopV2Activity.setSearchKey(activity, ((SearchModel) SearchShopV2Activity.getSearchHistory(activity).get(position)).getSearchKey());
        activity.editText.setText(key);
        // Unlike the editor action path, the search is triggered here without an emptiness check.
        SearchShopV2Activity.triggerSearch(activity);
        return false;
    }
}
