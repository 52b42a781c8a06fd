/*
 * Binds not-yet-finished tax-free forms, where each row uses one shared layout and statusV2
 * selects which parts of it appear. The two blocked statuses get a rejection view with a reason
 * and an action button. The space item becomes a phone-hint row. The four display statuses get a
 * collapsible card that can be expanded to show the form's images. bindShowItem and bindReasonItem
 * both call bindCommonData, which fills the date, amounts, identifier and store line and returns
 * the store address. isRefund recolors texts by refund state, initSp builds the two-line amount
 * labels, and initImages fills the horizontal image list.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Row adapter over TaxFreeFormModel using formrawfragment_item for every status; item views are
 * shown or hidden per status instead of using separate view types.
 */
public class FormNotFinishAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {

    /**
     * Public and defaults to true. The one-argument constructor keeps that default, and fillData
     * reads it to decide whether the first row shows the help tips.
     */
    public boolean mShowTips = true;

    public FormNotFinishAdapter(RecyclerView recyclerView, boolean isShow) {
        super(recyclerView, R.layout.formrawfragment_item);

        // isShow controls only the help tips on the first row.
        mShowTips = isShow;
    }

    public FormNotFinishAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.formrawfragment_item);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, final TaxFreeFormModel model) {
        // The checks run in order: the blocked statuses first, then the space item, then the four
        // display statuses. A statusV2 outside these values skips all three binders and leaves the
        // row's views as the previous bind left them.
        if (Constants.FormStatusV2.blockedReUpload.equals(model.getStatusV2())
                || Constants.FormStatusV2.blockedViewDetails.equals(model.getStatusV2())) { //单据驳回的情况下,图片重传和拒绝其他
            bindReasonItem(helper, position, model);
        } else if (Constants.FormStatusV2.spaceItem.equals(model.getStatusV2())) { //添加拨打线电话提示
            bindTelItem(helper, position);
        } else if (Constants.FormStatusV2.rawVerifying.equals(model.getStatusV2())
                || Constants.FormStatusV2.rawApproved.equals(model.getStatusV2())
                || Constants.FormStatusV2.handling.equals(model.getStatusV2())
                || Constants.FormStatusV2.complete.equals(model.getStatusV2())) {
            //直接展示, 单纯的显示数据
            bindShowItem(helper, position, model);
        }

        //设置提示信息
        //保证位于第一个并且是型号不是space的时候
        if (position == 0 && !Constants.FormStatusV2.spaceItem.equals(model.getStatusV2()) && mShowTips) {
            helper.getView(R.id.ll_botoom_tips).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.tv_rawfinish_tips).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.tv_rawfinish_tips).setText(R.string.text_help_text);
        } else {
            helper.getTextView(R.id.tv_rawfinish_tips).setVisibility(View.GONE);
            helper.getView(R.id.ll_botoom_tips).setVisibility(View.GONE);
        }
    }

    //显示电话提示相关的条目
    private void bindTelItem(BGAViewHolderHelper helper, int position) {
        // The bottom separator is hidden when the phone row is first in the list and shown in any
        // other position.
        if (position == 0) {
            helper.getView(R.id.v_seprator_botoom).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.v_seprator_botoom).setVisibility(View.VISIBLE);
        }
        //添加相关的事件监听
        helper.setItemChildClickListener(R.id.tv_rawfinish_telnumber);
        //隐藏单据区域
        helper.getView(R.id.formArea).setVisibility(View.GONE);
        //显示底部按钮
        helper.getView(R.id.ll_bottom_botton).setVisibility(View.VISIBLE);
    }

    /**
     * Resets the card to its collapsed text area with the reason area hidden, fills the common
     * data, and then decides the address, the refund-type label and the expandable image list.
     */
    private void bindShowItem(BGAViewHolderHelper helper, int position, final TaxFreeFormModel model) {
        //显示单据区域
        helper.getView(R.id.formArea).setVisibility(View.VISIBLE);
        //不显示底部的按钮
        helper.getView(R.id.ll_bottom_botton).setVisibility(View.GONE);

        //点击不展开的RelativeLayout
        final RelativeLayout rl_unopen = helper.getView(R.id.rl_unopen);
        //显示需要展开的相关内容
        final LinearLayout ll_open = helper.getView(R.id.ll_open);
        rl_unopen.setVisibility(View.VISIBLE);
        ll_open.setVisibility(View.GONE);

        //通用的共享函数，建构数据
        String provice = bindCommonData(helper, position, model);

        final LinearLayout ll = helper.getView(R.id.ll_compelte_recyclerview);
        final ImageView chev = helper.getImageView(R.id.ic_chevon_unwatched);

        //显示商店地址
        if (TextUtils.isEmpty(provice)) {
            helper.getTextView(R.id.provice).setVisibility(View.GONE);
            helper.getTextView(R.id.provice).setText(String.format(mContext.getResources().getString(R.string.common_address),
                    provice));
        } else {
            helper.getTextView(R.id.provice).setVisibility(View.VISIBLE);
            helper.getTextView(R.id.provice).setText(String.format(mContext.getResources().getString(R.string.common_address),
                    provice));
        }

        //处理退税的小标志
        if (model.getRefundType() != null) {
            if (Constants.RefundType.all_refund.equals(model.getRefundType())) {
                if (TextUtils.isEmpty(provice)) {
                    helper.getTextView(R.id.provice).setVisibility(View.GONE);
                } else {
                    helper.getTextView(R.id.provice).setVisibility(View.VISIBLE);
                }
                helper.getTextView(R.id.tv_rawfinish_delete).setVisibility(View.VISIBLE);
                helper.getTextView(R.id.tv_rawfinish_delete).setText(R.string.form_complete_dele);

                //不可展开
                chev.setVisibility(View.GONE);
            } else {
                helper.getTextView(R.id.tv_rawfinish_delete).setVisibility(View.GONE);
                helper.getTextView(R.id.provice).setVisibility(View.GONE);
                chev.setVisibility(View.VISIBLE);
            }
        } else {
            helper.getTextView(R.id.tv_rawfinish_delete).setVisibility(View.GONE);
            helper.getTextView(R.id.provice).setVisibility(View.GONE);
            chev.setVisibility(View.VISIBLE);
        }

        // The expanded state comes from the model's open flag, so a recycled row matches the form
        // it now shows and not what the view showed before.
        if (model.isOpen()) {
            chev.setImageResource(R.drawable.ic_chevon);
            ll.setVisibility(View.VISIBLE);
            initImages(helper, model);
        } else {
            chev.setImageResource(R.drawable.ic_chevon_unwatched);
            ll.setVisibility(View.GONE);
        }
        //正常更多按钮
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

    //显示驳回理由  控件的出现与消失
    private void bindReasonItem(BGAViewHolderHelper helper, int position, final TaxFreeFormModel model) {
        //显示单据区域
        helper.getView(R.id.formArea).setVisibility(View.VISIBLE);

        //隐藏浮出的白色按钮
        helper.getView(R.id.ll_bottom_botton).setVisibility(View.GONE);

        //隐藏图片区域
        helper.getView(R.id.ll_compelte_recyclerview).setVisibility(View.GONE);

        //删除不存在
        helper.getTextView(R.id.tv_rawfinish_delete).setVisibility(View.GONE);

        //RelativeLayout是文本展示区域，LinearLayout是驳回理由区域
        RelativeLayout rl_open = helper.getView(R.id.rl_unopen);
        // In this layout, rl_unopen holds the normal text area and ll_open holds the rejection
        // reason. Below, the first is hidden and the second shown.
        LinearLayout ll_open = helper.getView(R.id.ll_open);

        // Taps on the action button reach the adapter's item-child-click listener. The model
        // stored as the button's tag lets the handler get the form without looking up the
        // position.
        helper.setItemChildClickListener(R.id.bt_rawfinish_checkdetail);
        //点击时通过tag取得单据
        helper.getTextView(R.id.bt_rawfinish_checkdetail).setTag(model);

        //通用的共享函数，建构数据
        bindCommonData(helper, position, model);

        // blockedReUpload labels the button reupload and falls back to a default reason. The other
        // blocked status labels it upload and sets the reason only when present, otherwise clearing
        // the text.
        if (Constants.FormStatusV2.blockedReUpload.equals(model.getStatusV2())) {
            helper.getTextView(R.id.bt_rawfinish_checkdetail).setText(R.string.form_reupload);
            if (model.getImage() != null && !TextUtils.isEmpty(model.getImage().getReason())) {
                helper.getTextView(R.id.tv_raw_upload_reason).setText(String.valueOf(model.getImage().getReason()));
            } else {
                helper.getTextView(R.id.tv_raw_upload_reason).setText(R.string.form_reupload_reason);
            }
        } else {
            helper.getTextView(R.id.bt_rawfinish_checkdetail).setText(R.string.text_upload);
            if (model.getImage() != null && !TextUtils.isEmpty(model.getImage().getReason())) {
                helper.getTextView(R.id.tv_raw_upload_reason).setText(String.valueOf(model.getImage().getReason()));
            } else {
                helper.getTextView(R.id.tv_raw_upload_reason).setText("");
            }
        }

        //隐藏金额状态图标
        isRefund(helper, true);
        //显示驳回理由区域
        rl_open.setVisibility(View.GONE);
        // The reason area stays visible while the text area is hidden; bindShowItem reverses both
        // when the same view is later bound to a display status.
        ll_open.setVisibility(View.VISIBLE);

        //隐藏商店地址
        helper.getTextView(R.id.provice).setVisibility(View.GONE);
    }

    //绑定通用数据，返回商店地址
    private String bindCommonData(BGAViewHolderHelper helper, int position, final TaxFreeFormModel model) {
        //购买时间设置
        helper.getTextView(R.id.tv_formhandle_time).setText(
                String.format(mContext.getResources().getString(R.string.fragmentform_shopping),
                        model.getShoppingDate() == null ? mContext.getResources().getString(R.string.fragmentform_shoppingtime)
                                : DateUtils.formatDateOrEmpty(model.getShoppingDate(), DateUtils.defaultDateFormat)));

        // For rawVerifying, both amounts show the handling text instead of numbers, and
        // isRefund(true) applies the refund colors whatever the refund value is.
        if (Constants.FormStatusV2.rawVerifying.equals(model.getStatusV2())) {
            //上传总金额
            helper.getTextView(R.id.tv_formhandle_total).setText(initSp(mContext.getResources().getString(R.string.fragmentform_total),
                    mContext.getResources().getString(R.string.form_handling_text)));
            //退税总金额
            helper.getTextView(R.id.tv_formhandle_refund).setText(initSp(mContext.getResources().getString(R.string.fragmentform_refund),
                    mContext.getResources().getString(R.string.form_handling_text)));
            //单据编号
            helper.getTextView(R.id.tv_formhandle_number).setText(String.format(mContext.getResources().getString(R.string.fragmentform_ordernumber),
                    model.getIdentifier()));

            isRefund(helper, true);

        } else {
            //上传总金额
            helper.getTextView(R.id.tv_formhandle_total).setText(initSp(mContext.getResources().getString(R.string.fragmentform_total),
                    String.format(mContext.getResources().getString(R.string.common_twofigures),
                            model.getAmount())));
            //退税总金额
            if (model.getRefund().compareTo(BigDecimal.ZERO) == 0) {
                // A zero refund, with compareTo treating 0 and 0.00 alike, shows the no-upload
                // text, passes false to isRefund to show the money status icon and grey the texts,
                // and hides the address view.
                helper.getTextView(R.id.tv_formhandle_refund).setText(initSp(mContext.getResources().getString(R.string.fragmentform_refund),
                        mContext.getResources().getString(R.string.form_no_uploadmoney)));

                //退税为0
                isRefund(helper, false);

                //退税为0的情况下，隐藏商店地址
                helper.getTextView(R.id.tv_formhandle_address).setVisibility(View.GONE);
            } else {
                helper.getTextView(R.id.tv_formhandle_refund).setText(initSp(mContext.getResources().getString(R.string.fragmentform_refund),
                        String.format(mContext.getResources().getString(R.string.common_twofigures),
                                model.getRefund())));

                //总退额
                isRefund(helper, true);
            }
            //单据编号
            helper.getTextView(R.id.tv_formhandle_number).setText(String.format(mContext.getResources().getString(R.string.fragmentform_ordernumber),
                    model.getIdentifier()));
        }

        //设置商店 //显示city
        String provice = null;
        // The store block runs after the amounts, so a non-empty store address shows the address
        // view again even after a zero refund hid it. The line is the store name plus two spaces
        // and the city, for example "A  B"; without a store, the placeholder text is used.
        StringBuilder sb = new StringBuilder();
        if (model.getStore() != null) {
            sb.append(model.getStore().getStoreName());
            if (model.getStore().getLocation() != null && model.getStore().getLocation() != null) {
                String city = model.getStore().getLocation().getCity();
                provice = model.getStore().getLocation().getAddress();
                if (!TextUtils.isEmpty(city)) {
                    sb.append("  ").append(city);
                }
                if (!TextUtils.isEmpty(provice)) {
                    helper.getTextView(R.id.tv_formhandle_address).setVisibility(View.VISIBLE);
                    helper.getTextView(R.id.tv_formhandle_address).setText(String.format(mContext.getResources().getString(R.string.common_address),
                            provice));
                } else {
                    helper.getTextView(R.id.tv_formhandle_address).setVisibility(View.GONE);
                }
            }
        } else {
            helper.getTextView(R.id.tv_formhandle_address).setVisibility(View.GONE);
            sb.append(mContext.getResources().getString(R.string.common_shopping_placeholder));
        }
        helper.getTextView(R.id.tv_formhandle_ess).setText(sb.toString());

        // Returns null when there is no store or no location, and otherwise the location's
        // address, which may be empty. bindShowItem uses this value for the provice view.
        return provice;
    }

    //初始化文字函数，第二行使用较大字号
    private SpannableString initSp(String top, String bottom) {
        // Joins top and bottom with a newline and enlarges everything from the newline onward to
        // 48 pixels. For example, "Refund" and "5.00" gives a span from index 6 to 11.
        StringBuilder sb = new StringBuilder();
        sb.append(top).append("\n").append(bottom);
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(new AbsoluteSizeSpan(48), top.length(), sb.toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //该货币是否退税
    private void isRefund(BGAViewHolderHelper helper, boolean b) {
        // b true hides the money status icon and turns all five texts black; b false shows the
        // icon and gives all five the normal color.
        helper.getImageView(R.id.iv_formhandle_moneystatus).setVisibility(b ? View.GONE : View.VISIBLE);

        helper.getTextView(R.id.tv_formhandle_ess).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
        helper.getTextView(R.id.tv_formhandle_total).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
        helper.getTextView(R.id.tv_formhandle_refund).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
        helper.getTextView(R.id.tv_formhandle_address).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
        helper.getTextView(R.id.tv_formhandle_imagetips).setTextColor(b ? mContext.getResources().getColor(R.color.black)
                : mContext.getResources().getColor(R.color.normal));
    }

    /**
     * 初始化图片相关的
     */
    private void initImages(BGAViewHolderHelper helper, TaxFreeFormModel data) {
        //判断是否需要隐藏item的方法
        RecyclerView rv = helper.getView(R.id.irv_image);
        TextView textView = helper.getTextView(R.id.tv_formhandle_imagetips);
        // Both branches set the visibility of the image list and its tips text, so a reused row
        // never keeps the other state.
        if (data.getImage() == null || ListUtils.isEmpty(data.getImage().getMultipleURLs())) {
            rv.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);

            // 初始化内部RecycleView
            final ImageAdapter adapter = new ImageAdapter(rv);
            adapter.setData(data.getImage().getMultipleURLs());
            adapter.setImageList(data.getImage().getMultipleURLs());
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            // Orientation 0 is RecyclerView.HORIZONTAL, so the image thumbnails scroll sideways.
            linearLayoutManager.setOrientation(0);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(adapter);
        }
    }
}
