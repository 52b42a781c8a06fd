package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import pelvorio.de.tuishuibaoandroid.R;

public class RollListAdapter extends BGARecyclerViewAdapter<String> {

    public RollListAdapter(RecyclerView recyclerView) {
        super(recyclerView, 2131493125);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Clicks on these two child views reach the item-child click listener, not the row click.
        helper.setItemChildClickListener(2131296472);
        helper.setItemChildClickListener(2131296501);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, String str) {
        // Every comma becomes a space, e.g. "A,B" shows as "A B".
        helper.getTextView(R.id.info).setText(str.replace(",", " "));
    }

}
