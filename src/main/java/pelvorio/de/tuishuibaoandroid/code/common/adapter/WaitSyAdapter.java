/*
 * Binds PendingCommissionModel items into pending-commission rows. Each row shows the store name
 * and address, a conflict marker and a three-line value block of gross total, net total and
 * commission. Only the row at position 0 shows the tips text.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import unnamed.MapUtil;

public class WaitSyAdapter extends BGARecyclerViewAdapter<PendingCommissionModel> {
    public WaitSyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_wait_sy);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, PendingCommissionModel model) {
        helper.getConvertView().setTag(model);
        if (position == 0) {
            helper.getTextView(R.id.tips).setVisibility(View.VISIBLE);
        } else {
            helper.getTextView(R.id.tips).setVisibility(View.GONE);
        }
        helper.getTextView(R.id.store_name).setText(model.getStoreName());
        helper.getTextView(R.id.store_adress).setText(model.getStoreAddress());
        // A conflict switches the circle to its "on" drawable and shows the conflict icon. The
        // else branch resets both, because recycled rows keep the previous state.
        if(model.isHasConflict()){
            helper.getImageView(R.id.circle).setBackground(mContext.getResources().getDrawable(R.drawable.wait_sy_circle_on));
            helper.getImageView(R.id.conflict).setVisibility(View.VISIBLE);
        }else {
            helper.getImageView(R.id.circle).setBackground(mContext.getResources().getDrawable(R.drawable.wait_sy_circle_off));
            helper.getImageView(R.id.conflict).setVisibility(View.GONE);
        }
        // The currency symbol is appended after a space to every amount line.
        String currency = " " + MapUtil.getCurrencySymbol(model.getCurrencyCode());
        String noAgreement = mContext.getString(R.string.no_agreement);
        String commission=noAgreement;
        // A commission of zero or less shows the no_agreement string instead of an amount. Gross
        // 100.0, net 84.0 and commission 0 give "100.0" and "84.0", each with the symbol, then the
        // no_agreement text.
        if(model.getTotalPendingCommission()>0.0){
            commission=String.valueOf(model.getTotalPendingCommission())+currency;
        }
        helper.getTextView(R.id.value).setText(String.format("%1$s\n%2$s\n%3$s",String.valueOf(model.getTotalBrutto())+currency,String.valueOf(model.getTotalNetto())+currency,commission));

    }
}
