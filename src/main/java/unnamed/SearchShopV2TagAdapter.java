/*
 * Builds the history tags for SearchShopV2Activity. The TagAdapter base keeps the list of
 * SearchModel entries, and getView inflates a history tag layout for the entry it is given, using
 * the activity's inflater.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;

/**
 * One tag view per history entry, showing its search key.
 */
public class SearchShopV2TagAdapter extends TagAdapter<SearchModel> {

    public final SearchShopV2Activity activity;

    public SearchShopV2TagAdapter(SearchShopV2Activity activity, List<SearchModel> list) {
        // Tag positions follow this list's order, which the tag click listener relies on.
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout layout, int position, SearchModel model) {
        // Inflation uses activity.mTagFlowLayout rather than the layout argument as the parent.
        // With attachToRoot false, the tag only takes its params.
        TextView tv = (TextView) SearchShopV2Activity.getInflater(activity).inflate(R.layout.item_search_history_tag, activity.mTagFlowLayout, false);
        tv.setText(model.getSearchKey());
        return tv;
    }
}
