package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionMessageModel;

import unnamed.MapUtil;

/**
 * One row per tourist form in a pending commission.
 */
public class WaitSyDetailAdapter extends BGARecyclerViewAdapter<CommissionMessageModel> {
    public WaitSyDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, 2131492995);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, CommissionMessageModel model) {
        // A conflict shows the marker and switches both text colors. Other statuses reset them
        // because views are recycled.
        if(model.getStatus() == Constants.CommissionStatus.conflict){
            helper.getImageView(2131296452).setVisibility(View.VISIBLE);
            helper.getTextView(2131296668).setTextColor( mContext.getResources().getColor(2131099675));
            helper.getTextView(2131297401).setTextColor(mContext.getResources().getColor(2131099675));
        }else {
            helper.getImageView(2131296452).setVisibility(View.GONE);
            helper.getTextView(2131296668).setTextColor( mContext.getResources().getColor(2131099673));
            helper.getTextView(2131297401).setTextColor(mContext.getResources().getColor(2131099673));
        }
        // Last name first, separated by a space.
        helper.getTextView(2131296788).setText(model.getTouristLastName()+" "+model.getTouristName());
        helper.getTextView(2131296841).setText(model.getTouristPassID());
        String currency = " " + MapUtil.getCurrencySymbol(model.getCurrencyCode());
        String noAgreement = mContext.getResources().getString(2131821228);
        String commission=noAgreement;
        // As in the summary list, zero or less shows the no-agreement text.
        if(model.getCommissionAmount() >0){
            commission=String.valueOf(model.getCommissionAmount())+currency;

        }
        // Four lines: form identifier, form amount, net amount, commission.
        helper.getTextView(2131297401).setText(String.format("%1$s\n%2$s\n%3$s\n%4$s",model.getTaxFreeFormIdentifier(),String.valueOf(model.getTaxFreeFormAmount())+currency,String.valueOf(model.getTaxFreeFormNettoAmount())+currency,commission));
    }
}
