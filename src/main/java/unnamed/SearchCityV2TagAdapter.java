/*
 * Builds the tag views for the city search history shown by SearchCityV2Activity. The TagAdapter
 * base keeps the history list, and getView inflates a text tag for the entry it is given, using
 * the activity's inflater.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;

/**
 * The search history as tags: one tag per kept keyword, in the order of the history.
 */
public class SearchCityV2TagAdapter extends TagAdapter<SearchCityModel> {
    public final SearchCityV2Activity activity;

    /**
     * The history list is passed to the base adapter, so tag positions follow its order.
     */
    public SearchCityV2TagAdapter(SearchCityV2Activity activity, List<SearchCityModel> history) {
        super(history);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchCityModel model) {
        // With attachToRoot false, the tag takes the flow layout's params, but the layout adds the
        // view itself.
        TextView tag = (TextView) SearchCityV2Activity.getInflater(activity).inflate(R.layout.tag_item, parent, false);
        tag.setText(model.getSearchKey());
        return tag;
    }
}
