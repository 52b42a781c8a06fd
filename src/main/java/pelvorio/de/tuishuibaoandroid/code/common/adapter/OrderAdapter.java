package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

import unnamed.DateUtils;
import unnamed.PriceUtils;
import unnamed.PrefsHelper;

public class OrderAdapter extends BGARecyclerViewAdapter<OrderModel> {
    public OrderAdapter(RecyclerView recyclerView) {
        super(recyclerView, 2131493116);
    }

    /**
     * Child clicks are enabled on the view tagged with the model below, so the click handler can
     * read the order from the view's tag.
     */
    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(2131296508);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, OrderModel model) {
        helper.getConvertView().setTag(model);
        helper.getTextView(2131296508).setTag(model);
        String orderID = model.getUuid();
        // Shows the last 12 characters of the uuid. For a standard 36-character UUID string this
        // is its final group. A uuid shorter than 12 characters throws.
        String subOrderID = orderID.substring(orderID.length() - 12);
        helper.getTextView(2131296823)
                .setText(String.format(mContext.getResources().getString(2131820929), subOrderID));
        helper.getTextView(2131296822)
                .setText(DateUtils.reformatTimestamp(model.getCreateTime(), DateUtils.defaultDateFormat));
        helper.getTextView(2131296788).setText(model.getName());
        helper.getTextView(2131296850).setText(model.getPhoneNo());
        helper.getTextView(2131296324).setText(model.getAddress());
        helper.getTextView(2131296799).setText(model.getIdCard());
        helper.getTextView(2131296882).setText(model.getProduct().getProductName());
        helper.getTextView(2131296883)
                .setText(String.format(mContext.getResources().getString(2131820938), String.valueOf(model.getNum())));
        // When the "isGuide" preference is true, prices go through PriceUtils with one pair of
        // format strings. Otherwise the raw values are printed with another pair.
        if (PrefsHelper.getBoolean(mContext, "myPref", "isGuide", false)) {
            helper.getTextView(2131296884)
                    .setText(String.format(mContext.getResources().getString(2131820935), String.valueOf(PriceUtils.formatPrice(Double.valueOf(model.getProduct().getPrice())))));
            helper.getTextView(2131297153)
                    .setText(String.format(mContext.getResources().getString(2131820934), String.valueOf(PriceUtils.formatPrice(Double.valueOf(model.getPriceTotal())))));
        } else {
            helper.getTextView(2131296884)
                    .setText(String.format(mContext.getResources().getString(2131820939), String.valueOf(model.getProduct().getPrice())));
            helper.getTextView(2131297153)
                    .setText(String.format(mContext.getResources().getString(2131820933), String.valueOf(model.getPriceTotal())));
        }
        // The express view's colour depends only on whether an express number exists.
        if (TextUtils.isEmpty(model.getExpressNo()))
            helper.getTextView(2131296508).setTextColor(mContext.getResources().getColor(2131099813));
        else
            helper.getTextView(2131296508).setTextColor(mContext.getResources().getColor(2131099753));
    }

}
