package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

import unnamed.DateUtils;
import androidx.core.content.ContextCompat;

public class TransactionAdapter extends BGARecyclerViewAdapter<TransactionMessageModel> {

    /**
     * Changed through setGuide; it applies from the next bind on.
     */
    public boolean isGuide =false;
    public TransactionAdapter(RecyclerView recyclerView) {
        super(recyclerView, 2131493017);
    }

    public void setGuide(boolean guide) {
        isGuide = guide;
    }

    @Override
    public void fillData(final BGAViewHolderHelper helper, int position, final TransactionMessageModel model) {
        helper.getConvertView().setTag(model);

        TextView tvValue = helper.getTextView(2131297251);

        // Negative amounts get the first color. Positive ones are recolored again below, so the
        // second color only shows for zero.
        if (model.getAmount() < 0) {
            tvValue.setTextColor(mContext.getResources().getColor(2131099659));
        } else {
            tvValue.setTextColor(mContext.getResources().getColor(2131099654));
        }

        if (isGuide) {
            // Guide mode multiplies by 100 and rounds: 1.75 is shown as "175".
            // The other branch prints "1.75".
            tvValue.setText(String.format(mContext.getResources().getString(2131820666), String.valueOf(Math.round(model.getAmount() * 100))));
        } else {
            tvValue.setText(String.format(mContext.getResources().getString(2131821137), String.valueOf(model.getAmount())));
        }

        helper.getTextView(2131297252).setText(DateUtils.reformatTimestamp(model.getTimestamp(), DateUtils.dateTimeFormat));

        String title = model.getTitle();
        if (!TextUtils.isEmpty(title)) {
            helper.getTextView(2131297253).setText(title);
        } else {
            // Cleared explicitly so a recycled row doesn't keep the previous title.
            helper.getTextView(2131297253).setText("");
        }
        if(model.getAmount() > 0){
            helper.getTextView(2131297251).setTextColor(ContextCompat.getColor(mContext,2131099831));
        }
    }
}
