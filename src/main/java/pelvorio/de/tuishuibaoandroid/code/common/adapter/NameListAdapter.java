/*
 * Binds NameListTemplateModel items to item_name_list rows. Each row shows a first name with a
 * size count, a validity date range in dot date format, and a read-only check box that mirrors the
 * model's checked flag.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import unnamed.DateUtils;

public class NameListAdapter extends BGARecyclerViewAdapter<NameListTemplateModel> {
    public NameListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_name_list);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, NameListTemplateModel model) {
        helper.getConvertView().setTag(model);
        CheckBox checkBox = (CheckBox) helper.getView(R.id.checkbox);
        // The listener is cleared before setChecked, so a listener left from an earlier bind does
        // not fire for the recycled view. The box is then made non-clickable and disabled so that
        // only the model's flag sets it.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setClickable(false);
        checkBox.setEnabled(false);
        if (model.isChecked())
            checkBox.setChecked(true);
        else
            checkBox.setChecked(false);
        String validFrom = DateUtils.formatDate(model.getValidFrom(), DateUtils.dotDateFormat);
        String validTo = DateUtils.formatDate(model.getValidTo(), DateUtils.dotDateFormat);
        int size = model.getSize();
        String firstName = model.getFirstName();
        helper.getTextView(R.id.content)
                .setText(String.format(mContext.getResources().getString(
                        R.string.roll_title_format), firstName, String
                        .valueOf(size)));
        helper.getTextView(R.id.date)
                .setText(String.format(mContext.getResources().getString(R.string.roll_time_format), validFrom, validTo));
    }
}
