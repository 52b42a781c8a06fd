/*
 * Replays a history tag on SearchTouristModelActivity. The tapped position picks an entry from the
 * activity's history list, and its key becomes the search key and the field's text before a search
 * is triggered.
 */
package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchStoreModel;

/**
 * A tapped history tag is searched again: its key goes into the field and the search starts.
 */
public class SearchTouristModelTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final SearchTouristModelActivity activity;

    public SearchTouristModelTagClickListener(SearchTouristModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position indexes the history list directly, so the tags must come from that list in
        // the same order. The field gets the key that setSearchKey returns.
        String key = SearchTouristModelActivity.setSearchKey(activity, ((SearchStoreModel) SearchTouristModelActivity.getSearchHistory(activity).get(position)).getSearchKey());
        activity.editText.setText(key);
        // Unlike the editor action path, the search is triggered here without an emptiness check.
        SearchTouristModelActivity.triggerSearch(activity);
        return false;
    }
}
