/*
 * Makes a tapped search-history tag start a new city search. The tag's position picks the history
 * entry, whose search key becomes the activity's keyword before the search starts.
 */
package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;

public class SearchCityTagListener implements TagFlowLayout.OnTagClickListener {

    public final SearchCityActivity activity;

    public SearchCityTagListener(SearchCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // The position must be a valid index into the activity's search history list, or get
        // throws.
        SearchCityActivity.setSearchKeyword(activity, ((SearchCityModel) SearchCityActivity.getSearchHistory(activity).get(position)).getSearchKey());
        // Runs after the keyword is set, so the search uses the tapped entry.
        SearchCityActivity.startSearch(activity);
        return false;
    }

}
