/*
 * Binds one tax-free form to a list row: the identifier, the store background image, the amount
 * rounded down, a status line, the refund figure, a badge label and the creation date. The status
 * line comes from the attached image's status when there is one, and otherwise from the form's
 * amount state. The refund view's visibility is decided in the status step, and its text is filled
 * afterwards from the refund value. The else branches clear their views, so a recycled row does
 * not keep the previous form's image, refund text or date.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.math.BigDecimal;
import java.util.Date;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

import unnamed.DateFormats;
import unnamed.ListUtils;
import unnamed.ImageLoader;

/**
 * Row adapter over TaxFreeFormModel that inflates formfragment_fraginfo_item; the base adapter
 * calls fillData once for each bound position.
 */
public class FormFragmentAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {

    public FormFragmentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.formfragment_fraginfo_item);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, TaxFreeFormModel model) {
        //编号
        helper.getTextView(R.id.tv_formfragment_ordernumber).setText(model.getIdentifier());
        //设置商店背景图
        if (model != null && model.getStore() != null && ListUtils.isValid(model.getStore().getBackgroundImg())) {
            String urlStr = model.getStore().getBackgroundImg();
            if (!TextUtils.isEmpty(urlStr)) {
                ImageView imageView = helper.getImageView(R.id.iv_essa_backgound);
                // The load config starts from ImageLoader.defaultConfig and differs from it only
                // in the option value set on the next line.
                ImageLoadConfig.Builder builder = ImageLoadConfig.builder(ImageLoader.defaultConfig);
                builder.setOption(1);
                // The image is loaded only when the store has a non-empty background URL.
                // Otherwise the image view is cleared.
                ImageLoader.load(imageView, urlStr, builder.build(), null);

            }
        } else {
            helper.getImageView(R.id.iv_essa_backgound).setImageDrawable(null);
        }

        //设置金额
        BigDecimal amount = model.getAmount().setScale(2, BigDecimal.ROUND_FLOOR);
        // The amount is passed to the format string as text, already scaled to two decimals.
        String strAmount = String.format(mContext.getResources().getString(R.string.form_amount_format), amount.toString());
        helper.getTextView(R.id.tv_formfragment_amount).setText(strAmount);


        //设置图片状态
        ImageModel image = model.getImage();
        if (image != null) {
            // For notViewed and disapproved, the formatted amount written above is replaced with a
            // status text and the refund view is hidden. For approved, the amount is kept and the
            // refund view is shown. Any other status leaves both views as they were.
            switch (image.getStatus()) {
                case notViewed:
                    helper.getTextView(R.id.tv_formfragment_amount).setText(mContext.getResources().getString(R.string.form_image_handing));
                    helper.setVisibility(R.id.tv_formfragment_money, View.GONE);
                    break;

                case disapproved:
                    helper.getTextView(R.id.tv_formfragment_amount).setText(mContext.getResources().getString(R.string.form_image_disapproved));
                    helper.setVisibility(R.id.tv_formfragment_money, View.GONE);
                    break;

                case approved:
                    helper.setVisibility(R.id.tv_formfragment_money, View.VISIBLE);

                    break;
            }
        } else {
            //没有图片的话，根据金额状态显示
            if (model.getAmountState() != null && model.getAmountState().equalsIgnoreCase("checked")) {
                helper.setVisibility(R.id.tv_formfragment_money, View.VISIBLE);
                helper.getTextView(R.id.tv_formfragment_amount).setText(mContext.getResources().getString(R.string.form_has_upload));
            } else {
                helper.setVisibility(R.id.tv_formfragment_money, View.GONE);
                helper.getTextView(R.id.tv_formfragment_amount).setText(mContext.getResources().getString(R.string.form_no_upload));
            }
        }
        //退税额
        BigDecimal refund = model.getRefund();
        //只有当不为0.00的时候，才进行展示，否则不进行展示
        if (refund.compareTo(BigDecimal.ZERO) == 0) {
            helper.getTextView(R.id.tv_formfragment_money).setText("");
        } else {
            // A non-zero refund is floored to two decimals before formatting, so 3.459 shows as
            // 3.45.
            refund = refund.setScale(2, BigDecimal.ROUND_FLOOR);
            String strRefund = String.format(mContext.getResources().getString(R.string.form_refund), refund);
            helper.getTextView(R.id.tv_formfragment_money).setText(strRefund);
        }

        //处理badge
        Button btn = helper.getView(R.id.bt_formfragment_badge);
        // The badge label is looked up by the form's status in the mapping returned by
        // Constants.NextStepBadgeMapping().
        btn.setText(Constants.NextStepBadgeMapping().get(model.getStatus()));

        Date date = model.getCreateDate();
        // Without a create date the time view is cleared.
        if (date != null) {
            // Formatting goes through the shared DateFormats.dateFormat instance.
            helper.getTextView(R.id.tv_formfragment_time).setText(DateFormats.dateFormat.format(date));
        } else {
            helper.getTextView(R.id.tv_formfragment_time).setText("");
        }
    }

}
