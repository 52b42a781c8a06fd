/*
 * Binds CommissionMessageModel items into detail rows, each showing the tourist's name and
 * passport and a four-line value block of form identifier, form amount, form net amount and
 * commission. Rows whose status is the conflict constant show the conflict icon and use the
 * selected colour for both text blocks.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionMessageModel;

import unnamed.MapUtil;

public class WaitSyDetailAdapter extends BGARecyclerViewAdapter<CommissionMessageModel> {
    public WaitSyDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_wait_sy_detail);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CommissionMessageModel model) {
        // Both branches set the icon and both text colours, so a recycled row never keeps conflict
        // styling from an earlier item.
        if(model.getStatus() == Constants.CommissionStatus.conflict){
            helper.getImageView(R.id.conflict).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.info).setTextColor( mContext.getResources().getColor(R.color.city_selected));
            helper.getTextView(R.id.value).setTextColor(mContext.getResources().getColor(R.color.city_selected));
        }else {
            helper.getImageView(R.id.conflict).setVisibility(View.GONE);
            helper.getTextView(R.id.info).setTextColor( mContext.getResources().getColor(R.color.city_normal));
            helper.getTextView(R.id.value).setTextColor(mContext.getResources().getColor(R.color.city_normal));
        }
        // The last name comes first, separated from the given name by one space.
        helper.getTextView(R.id.name).setText(model.getTouristLastName()+" "+model.getTouristName());
        helper.getTextView(R.id.passport).setText(model.getTouristPassID());
        String currency = " " + MapUtil.getCurrencySymbol(model.getCurrencyCode());
        String noAgreement = mContext.getResources().getString(R.string.no_agreement);
        String commission=noAgreement;
        // Only a positive commission is printed with its currency; zero or negative shows
        // no_agreement. Form amount 120.0 and net 100.0 with commission 0 give the identifier,
        // "120.0" and "100.0" each with the symbol, then the no_agreement text.
        if(model.getCommissionAmount() >0){
            commission=String.valueOf(model.getCommissionAmount())+currency;

        }
        helper.getTextView(R.id.value).setText(String.format("%1$s\n%2$s\n%3$s\n%4$s",model.getTaxFreeFormIdentifier(),String.valueOf(model.getTaxFreeFormAmount())+currency,String.valueOf(model.getTaxFreeFormNettoAmount())+currency,commission));
    }
}
