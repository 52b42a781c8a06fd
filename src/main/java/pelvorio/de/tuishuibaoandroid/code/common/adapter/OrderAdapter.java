/*
 * Binds OrderModel items to item_order rows with the order number, date, contact details, product,
 * quantity, price and total, and makes the express view a child click target. Both the row and the
 * express view carry the model as a tag, so a child click handler can read the order from the
 * clicked view. Prices switch between a points format and a plain format depending on a stored
 * guide flag.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

import unnamed.DateUtils;
import unnamed.PriceUtils;
import unnamed.PrefsHelper;

public class OrderAdapter extends BGARecyclerViewAdapter<OrderModel> {
    public OrderAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_order);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
        // Calling super first keeps the base listener setup; the express view is then registered
        // for item child clicks.
        super.setItemChildListener(helper, viewType);
        helper.setItemChildClickListener(R.id.express);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, OrderModel model) {
        helper.getConvertView().setTag(model);
        helper.getTextView(R.id.express).setTag(model);
        String orderID = model.getUuid();
        // Only the last 12 characters of the uuid are shown. A 36-character uuid shows characters
        // 24 to 35, and a uuid shorter than 12 characters throws StringIndexOutOfBoundsException.
        String subOrderID = orderID.substring(orderID.length() - 12);
        helper.getTextView(R.id.order_no)
                .setText(String.format(mContext.getResources().getString(R.string.order_no_format), subOrderID));
        helper.getTextView(R.id.order_date)
                .setText(DateUtils.reformatTimestamp(model.getCreateTime(), DateUtils.defaultDateFormat));
        helper.getTextView(R.id.name).setText(model.getName());
        helper.getTextView(R.id.phone).setText(model.getPhoneNo());
        helper.getTextView(R.id.address).setText(model.getAddress());
        helper.getTextView(R.id.order_id_card).setText(model.getIdCard());
        helper.getTextView(R.id.pro_name).setText(model.getProduct().getProductName());
        helper.getTextView(R.id.pro_num)
                .setText(String.format(mContext.getResources().getString(R.string.order_num_format), String.valueOf(model.getNum())));
        // When the isGuide preference in myPref is true, the price and total pass through
        // Double.valueOf and PriceUtils.formatPrice into the points formats. Otherwise, including
        // when the flag was never stored, the raw values go straight into the order price formats.
        if (PrefsHelper.getBoolean(mContext, "myPref", "isGuide", false)) {
            helper.getTextView(R.id.pro_price)
                    .setText(String.format(mContext.getResources().getString(R.string.points_price_format), String.valueOf(PriceUtils.formatPrice(Double.valueOf(model.getProduct().getPrice())))));
            helper.getTextView(R.id.total)
                    .setText(String.format(mContext.getResources().getString(R.string.order_total_points_format), String.valueOf(PriceUtils.formatPrice(Double.valueOf(model.getPriceTotal())))));
        } else {
            helper.getTextView(R.id.pro_price)
                    .setText(String.format(mContext.getResources().getString(R.string.order_price_format), String.valueOf(model.getProduct().getPrice())));
            helper.getTextView(R.id.total)
                    .setText(String.format(mContext.getResources().getString(R.string.order_total_format), String.valueOf(model.getPriceTotal())));
        }
        // An empty or null express number picks express_none, and any other value picks
        // express_shipped.
        if (TextUtils.isEmpty(model.getExpressNo()))
            helper.getTextView(R.id.express).setTextColor(mContext.getResources().getColor(R.color.express_none));
        else
            helper.getTextView(R.id.express).setTextColor(mContext.getResources().getColor(R.color.express_shipped));
    }

}
