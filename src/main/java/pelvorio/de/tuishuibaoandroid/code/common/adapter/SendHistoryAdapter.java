package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

import unnamed.DateUtils;

/**
 * 发送历史适配器
 */
public class SendHistoryAdapter extends BGARecyclerViewAdapter<NameListModel> {

    public SendHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, 2131492968);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NameListModel model) {
        helper.getConvertView().setTag(model);
        // These dates use formatTimestamp, not the formatUtcTimestamp used by RollFragmentAdapter.
        // The string resource is the same date-range one.
        helper.getTextView(2131296467).setText(String.format(mContext.getResources().getString(2131821347),
                DateUtils.formatTimestamp(model.getValidFrom(), DateUtils.dotDateFormat),
                DateUtils.formatTimestamp(model.getValidTo(), DateUtils.dotDateFormat)));
        String firstname = model.getFirstName();
        // A missing store leaves the store name part empty.
        helper.getTextView(2131297401).setText(String.format(mContext.getResources().getString(2131821388), firstname, String.valueOf(model.getSize()),
                model.getStore() != null ? model.getStore().getStoreName() : ""));
    }


}
