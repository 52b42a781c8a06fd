/*
 * Builds the history tags for SearchTouristModelActivity. The TagAdapter base keeps the list of
 * SearchStoreModel entries, and getView inflates a history tag layout for the entry it is given,
 * using the activity's inflater.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchStoreModel;

/**
 * One tag view per history entry, showing its search key.
 */
public class SearchTouristModelTagAdapter extends TagAdapter<SearchStoreModel> {

    public final SearchTouristModelActivity activity;

    public SearchTouristModelTagAdapter(SearchTouristModelActivity activity, List<SearchStoreModel> list) {
        // Tag positions follow this list's order, which the tag click listener uses to find the
        // tapped entry.
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout layout, int position, SearchStoreModel model) {
        // Inflation uses activity.mTagFlowLayout rather than the layout argument as the parent.
        // With attachToRoot false, the tag only takes its layout params, and the flow layout adds
        // it.
        TextView tv = (TextView) SearchTouristModelActivity.getInflater(activity).inflate(R.layout.item_search_history_tag, activity.mTagFlowLayout, false);
        tv.setText(model.getSearchKey());
        return tv;
    }
}
