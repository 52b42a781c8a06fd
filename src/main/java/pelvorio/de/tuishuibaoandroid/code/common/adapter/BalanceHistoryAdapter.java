/*
 * Binds each commission history entry to one row: its creation date in DateUtils' dot format, plus
 * a four-line block. The block holds the store name, the total amount, the net amount and the
 * total commission, each amount suffixed with the record's currency symbol. The record is also
 * stored as the row view's tag, so any code holding just the row view can get it back with
 * getTag().
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

import unnamed.DateUtils;
import unnamed.MapUtil;

public class BalanceHistoryAdapter extends BGARecyclerViewAdapter<CommissionHistoryMessageModel> {
    public BalanceHistoryAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.rec_balance_history);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int position, CommissionHistoryMessageModel model) {
        // The tag is set on every bind, so a recycled row always carries the record it currently
        // shows, never the one it showed before.
        viewHolderHelper.getConvertView().setTag(model);
        viewHolderHelper.getTextView(R.id.tv_finish_date).setText(DateUtils.formatDate(model.getCreateDate(), DateUtils.dotDateFormat));

        String currencySymbol = " "+ MapUtil.getCurrencySymbol(model.getCurrencyCode());

        String unknown = mContext.getResources().getString(R.string.unknown);

        String commission;
        // The BigDecimal commission is compared through doubleValue(), and zero or less shows the
        // unknown text. Unlike the detail adapter, the commission is the last of the four lines
        // here, not the second.
        if (model.getTotalCommission().doubleValue() > 0){
            commission = model.getTotalCommission() + currencySymbol;
        }else {
            commission = unknown;
        }

        // getStore() must not be null, because its name is read unconditionally for the first
        // line.
        viewHolderHelper.getTextView(R.id.tv_detail).setText(
                String.format(
                        "%1$s\n%2$s\n%3$s\n%4$s",
                        model.getStore().getStoreName(),
                        model.getTotalAmount() + currencySymbol,
                        model.getNettoAmount() + currencySymbol,
                        commission));
    }
}
