/*
 * Binds one form-group header row. It shows the group name, then the total copies and the
 * activated copies, each placed into its own localized format string.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.FormGroupMessageModel;

public class FormGroupAdapter extends BGARecyclerViewAdapter<FormGroupMessageModel> {

    public FormGroupAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.formfragment_header);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, FormGroupMessageModel model) {
        helper.getTextView(R.id.tv_formfragment_group).setText(model.getFormGroupName());
        // Both counts go through String.valueOf before formatting, so the format strings receive
        // them as text and not as numbers.
        helper.getTextView(R.id.tv_formfragment_form).setText(String.format(mContext.getResources().getString(R.string.form_forms),
                String.valueOf(model.getTotalCopies())));
        helper.getTextView(R.id.tv_formfragment_number).setText(String.format(mContext.getResources().getString(R.string.form_numbers),
                String.valueOf(model.getActivatedCopies())));
    }

}
