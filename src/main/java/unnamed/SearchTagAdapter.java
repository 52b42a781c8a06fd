/*
 * Builds one tag view per search history entry in a flow layout. Each layout is inflated against
 * the activity's mTagFlowLayout without being attached, and its text is set to the entry's search
 * key.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.SearchModel;

public class SearchTagAdapter extends TagAdapter<SearchModel> {

    public final SearchShopActivity activity;

    public SearchTagAdapter(SearchShopActivity activity, List list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout layout, int position, SearchModel model) {
        View inflate = SearchShopActivity.getInflater(this.activity).inflate(R.layout.item_search_history_tag, this.activity.mTagFlowLayout, false);
        // The cast requires the tag layout's root view to be a TextView.
        TextView tv = (TextView)inflate;
        String searchKey = model.getSearchKey();
        tv.setText(searchKey);
        return inflate;
    }
}
