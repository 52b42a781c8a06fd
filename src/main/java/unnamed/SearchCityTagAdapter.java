/*
 * Builds the tag views for the city search history in a flow layout. The TagAdapter base keeps the
 * history list, and getView inflates a text tag for the entry it is given, using the inflater that
 * SearchCityActivity exposes.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchCityActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchCityModel;

/**
 * The search history as tags: one tag per kept keyword, in the order of the history.
 */
public class SearchCityTagAdapter extends TagAdapter<SearchCityModel> {
    public final SearchCityActivity activity;

    /**
     * The history list goes to the base adapter unchanged, so tag positions follow its order.
     */
    public SearchCityTagAdapter(SearchCityActivity activity, List<SearchCityModel> history) {
        super(history);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchCityModel model) {
        // With attachToRoot false, the tag gets the parent's layout params, but the flow layout
        // adds the view itself.
        TextView tag = (TextView) SearchCityActivity.getInflater(activity).inflate(R.layout.tag_item, parent, false);
        tag.setText(model.getSearchKey());
        return tag;
    }
}
