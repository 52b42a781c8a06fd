/*
 * Binds roll template rows with a title built from the first name and the roster size, and a
 * validity range built from two timestamps formatted with the dotted date pattern.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.DateUtils;

/**
 * RollFragment Adapter
 */
public class RollFragmentAdapter extends BGARecyclerViewAdapter<NameListTemplateModel> {

    public RollFragmentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_roll_template);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NameListTemplateModel model) {
        helper.getConvertView().setTag(model);
        String startTime = DateUtils.formatUtcTimestamp(model.getValidFrom(), DateUtils.dotDateFormat);
        String finalTime = DateUtils.formatUtcTimestamp(model.getValidTo(), DateUtils.dotDateFormat);
        int size = model.getSize();
        String firstName = model.getFirstName();
        // The size is turned into a string before formatting, so the format resource receives it
        // as text alongside the first name.
        helper.getTextView(R.id.roll_title).setText(String.format(mContext.getResources().getString(R.string.roll_title_format), firstName, String.valueOf(size)));
        helper.getTextView(R.id.roll_time).setText(String.format(mContext.getResources().getString(R.string.roll_time_format), startTime, finalTime));
    }
}
