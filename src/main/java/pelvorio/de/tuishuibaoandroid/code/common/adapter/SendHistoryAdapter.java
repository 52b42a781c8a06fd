/*
 * Binds send-history rows with a validity range and a summary made of the first name, the roster
 * size and the store name.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

import unnamed.DateUtils;

/**
 * 发送历史适配器
 */
public class SendHistoryAdapter extends BGARecyclerViewAdapter<NameListModel> {

    public SendHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_send_history);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NameListModel model) {
        helper.getConvertView().setTag(model);
        // Both ends of the range use formatTimestamp with the dotted pattern, whereas
        // RollFragmentAdapter uses formatUtcTimestamp.
        helper.getTextView(R.id.date).setText(String.format(mContext.getResources().getString(R.string.roll_time_format),
                DateUtils.formatTimestamp(model.getValidFrom(), DateUtils.dotDateFormat),
                DateUtils.formatTimestamp(model.getValidTo(), DateUtils.dotDateFormat)));
        String firstname = model.getFirstName();
        // A null store gives an empty store name, so the format still receives all three
        // arguments.
        helper.getTextView(R.id.value).setText(String.format(mContext.getResources().getString(R.string.send_history_format), firstname, String.valueOf(model.getSize()),
                model.getStore() != null ? model.getStore().getStoreName() : ""));
    }


}
