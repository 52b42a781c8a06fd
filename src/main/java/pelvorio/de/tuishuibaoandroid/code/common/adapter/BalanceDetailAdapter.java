/*
 * Binds each commission record to one RecyclerView row: the tourist's last name and first name go
 * into one text view, the pass ID into another, and a third text view gets four lines. Those lines
 * are the tax-free form identifier, the commission, the form's net amount and its gross amount.
 * Each amount is followed by a space and the symbol MapUtil returns for the record's currency
 * code.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionMessageModel;

import unnamed.MapUtil;

public class BalanceDetailAdapter extends BGARecyclerViewAdapter<CommissionMessageModel> {
    public BalanceDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.rec_balance_detail);
    }

    @Override
    public void fillData(BGAViewHolderHelper viewHolderHelper, int position, CommissionMessageModel model) {

        // The leading space keeps number and symbol apart, so an amount of 12.5 with symbol S
        // prints as "12.5 S".
        String currencySymbol = " "+ MapUtil.getCurrencySymbol(model.getCurrencyCode());

        String unknown = mContext.getResources().getString(R.string.unknown);

        String commission;
        // Only a positive commission is printed. Zero or a negative value shows the localized
        // unknown text instead, so 0 never appears as "0 S".
        if (model.getCommissionAmount() > 0){
            commission = model.getCommissionAmount() + currencySymbol;
        }else {
            commission = unknown;
        }

        viewHolderHelper.getTextView(R.id.tv_name).setText(model.getTouristLastName()+" "+model.getTouristName());
        viewHolderHelper.getTextView(R.id.tv_identifier).setText(model.getTouristPassID());
        // The line order here is identifier, commission, net, gross, and it must match the
        // layout's label order.
        viewHolderHelper.getTextView(R.id.tv_detail).setText(
                String.format(
                        "%1$s\n%2$s\n%3$s\n%4$s",
                        model.getTaxFreeFormIdentifier(),
                        commission,
                        model.getTaxFreeFormNettoAmount() + currencySymbol,
                        model.getTaxFreeFormAmount() + currencySymbol));
    }
}
