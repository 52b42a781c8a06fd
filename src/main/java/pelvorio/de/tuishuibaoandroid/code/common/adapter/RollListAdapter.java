/*
 * Shows comma-separated strings as rows with the commas turned into spaces, and exposes the delete
 * and edit buttons as child click targets.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import pelvorio.de.tuishuibaoandroid.R;

public class RollListAdapter extends BGARecyclerViewAdapter<String> {

    public RollListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_roll_list);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        helper.setItemChildClickListener(R.id.delete);
        helper.setItemChildClickListener(R.id.edit);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, String str) {
        // e.g. "Wang,Li,E123" is shown as "Wang Li E123"; the stored string is not changed.
        helper.getTextView(R.id.info).setText(str.replace(",", " "));
    }

}
