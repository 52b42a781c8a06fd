/*
 * Binds a handled tax-free form to an expandable card. fillData writes the total, refund, shopping
 * date, identifier, store line and refund-type label. It then calls isRefund, which recolors the
 * texts by whether the refund is non-zero. The open flag is stored on the model, so the chevron
 * click flips it and a rebound row shows the same expanded state. initImages fills a horizontal
 * image list each time the card is shown open, and initSp builds the two-line labels used for the
 * total and the refund.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

import unnamed.DateUtils;
import unnamed.ListUtils;

public class FormHandleAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {

    public FormHandleAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.formhandle_item);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, final TaxFreeFormModel model) {
        //设置tips标签
        if (position == 0) {
            helper.getView(R.id.ll_address_tips).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.tv_rawfinish_tips).setText(R.string.view_shopping_mothods_raw);
        } else {
            helper.getView(R.id.ll_address_tips).setVisibility(View.GONE);
        }


        // The label goes on the first line and the value, formatted with common_twofigures, goes
        // on the enlarged second line built by initSp.
        helper.getTextView(R.id.tv_formhandle_total).setText(initSp(mContext.getResources().getString(R.string.fragmentform_total),
                String.format(mContext.getResources().getString(R.string.common_twofigures),
                        model.getAmount())));

        //退税总金额
        if (model.getRefund().compareTo(BigDecimal.ZERO) == 0) {
            helper.getTextView(R.id.tv_formhandle_refund).setText(initSp(mContext.getResources().getString(R.string.fragmentform_refund),
                    mContext.getResources().getString(R.string.form_no_uploadmoney)));

            isRefund(helper, false);
        } else {
            helper.getTextView(R.id.tv_formhandle_refund).setText(initSp(mContext.getResources().getString(R.string.fragmentform_refund),
                    String.format(mContext.getResources().getString(R.string.common_twofigures),
                            model.getRefund())));

            isRefund(helper, true);
        }


        //购买时间
        helper.getTextView(R.id.tv_formhandle_time).setText(
                String.format(mContext.getResources().getString(R.string.fragmentform_shopping),
                        model.getShoppingDate() == null ? mContext.getResources().getString(R.string.fragmentform_shoppingtime)
                                : DateUtils.formatDateOrEmpty(model.getShoppingDate(), DateUtils.defaultDateFormat)));

        //编号
        helper.getTextView(R.id.tv_formhandle_number).setText(
                String.format(mContext.getResources().getString(R.string.fragmentform_ordernumber),
                        model.getIdentifier()));

        //设置商店 store
        StringBuilder sb = new StringBuilder();
        // The store line is the store name followed by two spaces and the city when the city is
        // non-empty. For example, store "A" in city "B" gives "A  B". Without a store, the
        // placeholder text is used and the address view is hidden.
        if (model.getStore() != null) {
            sb.append(model.getStore().getStoreName());

            if (model.getStore().getLocation() != null && model.getStore().getLocation() != null) {
                String provice = model.getStore().getLocation().getCity();
                String address = model.getStore().getLocation().getAddress();
                if (!TextUtils.isEmpty(provice)) {
                    sb.append("  ").append(provice);
                }
                if (!TextUtils.isEmpty(address)) { //有地址时显示地址
                    helper.getTextView(R.id.tv_formhandle_address).setVisibility(View.VISIBLE);
                    helper.getTextView(R.id.tv_formhandle_address).setText(String.format(mContext.getResources().getString(R.string.common_address),
                            address));
                } else {
                    helper.getTextView(R.id.tv_formhandle_address).setVisibility(View.GONE);
                }
            }
        } else {
            helper.getTextView(R.id.tv_formhandle_address).setVisibility(View.GONE);
            sb.append(mContext.getResources().getString(R.string.common_shopping_placeholder));
        }
        helper.getTextView(R.id.tv_formhandle_ess).setText(sb.toString());


        final LinearLayout ll = helper.getView(R.id.ll_compelte_recyclerview);
        final ImageView chev = helper.getImageView(R.id.ic_chevon_unwatched);

        //处理退税的小标志
        if (model.getRefundType() != null) {
            // The refund-type label is shown only for all_refund. normal_refund and a null type
            // hide it, and any other type leaves its visibility unchanged.
            if (model.getRefundType().equals(Constants.RefundType.all_refund)) {
                helper.getTextView(R.id.tv_rawfinish_delete).setVisibility(View.VISIBLE);
                helper.getTextView(R.id.tv_rawfinish_delete).setText(R.string.form_complete_dele);
            } else if (model.getRefundType().equals(Constants.RefundType.normal_refund)) {
                helper.getTextView(R.id.tv_rawfinish_delete).setVisibility(View.GONE);
            }
        } else {
            helper.getTextView(R.id.tv_rawfinish_delete).setVisibility(View.GONE);
        }

        // The expanded state is read from the model, not from the view, so a recycled row matches
        // the flag of the form it now shows.
        if (model.isOpen()) {
            chev.setImageResource(R.drawable.ic_chevon);
            ll.setVisibility(View.VISIBLE);
            initImages(helper, model);
        } else {
            chev.setImageResource(R.drawable.ic_chevon_unwatched);
            ll.setVisibility(View.GONE);
        }
        // A new listener replaces the previous one on each bind. It captures this row's model,
        // views and helper, flips the model's open flag and updates the chevron and image area
        // directly, without notifying the adapter.
        chev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isOpen()) {
                    model.setOpen(false);
                    chev.setImageResource(R.drawable.ic_chevon_unwatched);
                    ll.setVisibility(View.GONE);
                } else {
                    model.setOpen(true);
                    chev.setImageResource(R.drawable.ic_chevon);
                    ll.setVisibility(View.VISIBLE);
                    initImages(helper, model);
                }
            }
        });

    }

    /**
     * Joins top and bottom with a newline and applies a 48-pixel AbsoluteSizeSpan from the newline
     * to the end. For example, "Total" and "12.00" gives "Total\n12.00", with the span covering
     * indices 5 to 11.
     */
    private SpannableString initSp(String top, String bottom) {
        StringBuilder sb = new StringBuilder();
        sb.append(top).append("\n").append(bottom);
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(new AbsoluteSizeSpan(48), top.length(), sb.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * b is true when a refund exists: the money status icon is hidden, the texts turn black and
     * the refund value takes color_four. When b is false, the icon is shown and all five texts use
     * the normal color.
     */
    private void isRefund(BGAViewHolderHelper helper, boolean b) {
        helper.getView(R.id.iv_formhandle_moneystatus).setVisibility(b ? View.GONE : View.VISIBLE);

        helper.getTextView(R.id.tv_formhandle_ess).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));

        helper.getTextView(R.id.tv_formhandle_total).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
        helper.getTextView(R.id.tv_formhandle_refund).setTextColor(b ? mContext.getResources().getColor(R.color.color_four)
                : mContext.getResources().getColor(R.color.normal));
        helper.getTextView(R.id.tv_formhandle_imagetips).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
        helper.getTextView(R.id.tv_formhandle_address).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
    }


    /**
     * With no image or an empty URL list, both the image list and its tips text are hidden and the
     * method returns early. Otherwise a new ImageAdapter is created on every call and attached to
     * the list.
     */
    private void initImages(BGAViewHolderHelper helper, TaxFreeFormModel data) {
        if (data.getImage() == null || ListUtils.isEmpty(data.getImage().getMultipleURLs())) {
            helper.getView(R.id.irv_image).setVisibility(View.GONE);
            helper.getTextView(R.id.tv_formhandle_imagetips).setVisibility(View.GONE);
            return;
        }

        RecyclerView rv = helper.getView(R.id.irv_image);
        rv.setVisibility(View.VISIBLE);
        helper.getTextView(R.id.tv_formhandle_imagetips).setVisibility(View.VISIBLE);
        // 初始化内部RecycleView
        final ImageAdapter adapter = new ImageAdapter(rv);
        adapter.setData(data.getImage().getMultipleURLs());
        // The same URL list is handed to the adapter twice, once as its row data and once as its
        // image list.
        adapter.setImageList(data.getImage().getMultipleURLs());
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Orientation 0 is RecyclerView.HORIZONTAL, so the images scroll sideways.
        linearLayoutManager.setOrientation(0);
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
    }
}
