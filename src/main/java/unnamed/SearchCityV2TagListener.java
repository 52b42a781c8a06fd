/*
 * A tapped history tag copies that past search's key into SearchCityV2Activity's keyword, then
 * starts the search. The tag's position indexes the activity's search history, so the tags must
 * keep that list's order.
 */
package unnamed;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;

public class SearchCityV2TagListener implements TagFlowLayout.OnTagClickListener {

    public final SearchCityV2Activity activity;

    public SearchCityV2TagListener(SearchCityV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // Each history entry is cast to SearchCityModel; another type would throw here.
        SearchCityV2Activity.setSearchKeyword(activity, ((SearchCityModel) SearchCityV2Activity.getSearchHistory(activity).get(position)).getSearchKey());
        SearchCityV2Activity.startSearch(activity);
        return false;
    }

}
