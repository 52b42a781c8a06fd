/*
 * Binds TransactionMessageModel items into transaction rows: a colour-coded amount, a reformatted
 * timestamp and a title. setGuide switches the amount between the points_format and euro_format
 * strings. Rows already on screen keep their old text until they are bound again.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

import unnamed.DateUtils;
import androidx.core.content.ContextCompat;

public class TransactionAdapter extends BGARecyclerViewAdapter<TransactionMessageModel> {

    public boolean isGuide =false;
    public TransactionAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_transaction);
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    @Override
    public void fillData(final BGAViewHolderHelper helper, int position, final TransactionMessageModel model) {
        helper.getConvertView().setTag(model);

        TextView tvValue = helper.getTextView(R.id.tv_trans_amount);

        // Negative amounts get the negative colour, and zero or positive amounts get the zero
        // colour. A positive amount is recoloured green further down, so the zero colour ends up
        // only on an amount of exactly zero.
        if (model.getAmount() < 0) {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.transaction_negative));
        } else {
            tvValue.setTextColor(mContext.getResources().getColor(R.color.transaction_zero));
        }

        if (isGuide) {
            // Guide mode multiplies by 100 and rounds: 1.75 is shown as "175".
            // The other branch prints "1.75".
            tvValue.setText(String.format(mContext.getResources().getString(R.string.points_format), String.valueOf(Math.round(model.getAmount() * 100))));
        } else {
            tvValue.setText(String.format(mContext.getResources().getString(R.string.euro_format), String.valueOf(model.getAmount())));
        }

        helper.getTextView(R.id.tv_trans_time).setText(DateUtils.reformatTimestamp(model.getTimestamp(), DateUtils.dateTimeFormat));

        String title = model.getTitle();
        // A null or empty title is written as an empty string, so a recycled row never shows the
        // previous row's title.
        if (!TextUtils.isEmpty(title)) {
            helper.getTextView(R.id.tv_trans_title).setText(title);
        } else {
            helper.getTextView(R.id.tv_trans_title).setText("");
        }
        // Runs after the text is set and overrides the colour chosen above for any amount above
        // zero.
        if(model.getAmount() > 0){
            helper.getTextView(R.id.tv_trans_amount).setTextColor(ContextCompat.getColor(mContext,R.color.text_green));
        }
    }
}
