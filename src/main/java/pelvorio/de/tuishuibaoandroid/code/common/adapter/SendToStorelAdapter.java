/*
 * Binds store rows with a checkbox whose state mirrors the StoreModel's checked flag, the store
 * address, and tag labels chosen from the recommended and commission flags. selectAll marks every
 * model checked and redraws the list. Selections live in the models, so they survive view
 * recycling and can be read back from getData().
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;

import unnamed.ListUtils;

public class SendToStorelAdapter extends BGARecyclerViewAdapter<StoreModel> {

    public SendToStorelAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_send_to_store);
    }

    /**
     * Only ever sets checked; nothing here clears a selection. An empty list returns without a
     * redraw.
     */
    public void selectAll() {
        List<StoreModel> list = getData();
        if (ListUtils.isEmpty(list)) {
            return;
        }
        for (StoreModel d : list) {
            d.setChecked(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, final StoreModel model) {
        helper.getConvertView().setTag(model);
        final CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        checkBox.setText(model.getStoreName());
        // Restored from the model on each bind, so a reused checkbox shows this store's state.
        checkBox.setChecked(model.isChecked());

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改model的选中状态 位置不动
                checkBox.setChecked(!model.isChecked());
                // The box is set to the negation of the model's old flag before the flag flips, so
                // both end on the same new value; e.g. a model at false sets the box to true, then
                // the model to true.
                model.setChecked(!model.isChecked());
            }
        });
        // Requires a non-null location on every store.
        helper.getTextView(R.id.location).setText(model.getLocation().getAddress());

        //如果既於推薦商店，又於佣金商店，同時顯示推薦和推廣
        //只是推薦商店：顯示推薦
        //只是係佣金商店：顯示推廣
        //都不係：不顯示此標籤
        if (model.isRecommended() && model.isCommissionStore()) {
            // Across all four branches, sy and reward always share one visibility that follows the
            // commission flag, while points follows the recommended flag.
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.points).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.reward).setVisibility(View.VISIBLE);
        } else if (model.isRecommended()) {
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.points).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.reward).setVisibility(View.GONE);
        } else if (model.isCommissionStore()) {
            helper.getTextView(R.id.sy).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.points).setVisibility(View.GONE);
            helper.getTextView(R.id.reward).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.sy).setVisibility(View.GONE);
            helper.getTextView(R.id.points).setVisibility(View.GONE);
            helper.getTextView(R.id.reward).setVisibility(View.GONE);
        }
    }
}
