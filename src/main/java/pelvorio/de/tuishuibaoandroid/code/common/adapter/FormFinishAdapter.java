/*
 * Binds a tax-free form to each row of the finished-forms list. fillData writes the shopping
 * amount, the date, the serial number and the refund. It then builds the store line with its
 * optional console address and sets the refund-type badge. Finally it wires an expand arrow that
 * shows or hides the form's receipt images. initSp makes the two-line amount labels, and isRefund
 * dims the row when the refund is zero. The expanded state is kept on the model, so rows restore
 * it after recycling. Because rows are recycled, every branch sets visibility explicitly.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class FormFinishAdapter extends BGARecyclerViewAdapter<TaxFreeFormModel> {
    public FormFinishAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.rec_form_finish);
    }

    /**
     * Fills the image strip only when the form has image URLs. Otherwise it hides both the strip
     * and its prompt.
     */
    private void initImages(BGAViewHolderHelper viewHolderHelper, TaxFreeFormModel model) {
        RecyclerView recyclerView = (RecyclerView) viewHolderHelper.getView(R.id.rec_finish_form);
        TextView textView = viewHolderHelper.getTextView(R.id.tv_image_prompt_text);
        if (model.getImage() != null && !ListUtils.isEmpty(model.getImage().getMultipleURLs())) {
            recyclerView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            // A new horizontal ImageAdapter is built on every open. The same URL list is given to
            // it both as data and as its image list.
            ImageAdapter imageAdapter = new ImageAdapter(recyclerView);
            imageAdapter.setData(model.getImage().getMultipleURLs());
            imageAdapter.setImageList(model.getImage().getMultipleURLs());
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(imageAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Joins a label and a value with a newline and enlarges the value. For example, "Amount" and
     * "10" become "Amount\n10", with the size span covering indexes 6 to 9.
     */
    private SpannableString initSp(String dataStr, String var) {
        StringBuilder sb = new StringBuilder();
        sb.append(dataStr).append("\n").append(var);
        SpannableString sp = new SpannableString(sb.toString());
        // AbsoluteSizeSpan(48) sets a size of 48 pixels. The span starts at the newline and runs
        // to the end.
        sp.setSpan(new AbsoluteSizeSpan(48), dataStr.length(), sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * A row with a refund gets dark text and no long vertical line. A row without one gets grey
     * (B7B7B7) text and shows the line.
     */
    private void isRefund(BGAViewHolderHelper viewHolderHelper, boolean isRefund) {
        viewHolderHelper.getView(R.id.line_vertical_long).setVisibility(isRefund ? View.GONE : View.VISIBLE);
        viewHolderHelper.getTextView(R.id.tv_form_store_name).setTextColor(isRefund ? mContext.getResources().getColor(R.color.black_444444) : mContext.getResources().getColor(R.color.black_B7B7B7));
        viewHolderHelper.getTextView(R.id.tv_form_shopping_amount).setTextColor(isRefund ? mContext.getResources().getColor(R.color.black_444444) : mContext.getResources().getColor(R.color.black_B7B7B7));
        viewHolderHelper.getTextView(R.id.tv_form_refund_amount).setTextColor(isRefund ? mContext.getResources().getColor(R.color.black_222222) : mContext.getResources().getColor(R.color.black_B7B7B7));
        viewHolderHelper.getTextView(R.id.tv_image_prompt_text).setTextColor(isRefund ? mContext.getResources().getColor(R.color.black_444444) : mContext.getResources().getColor(R.color.black_B7B7B7));
        viewHolderHelper.getTextView(R.id.tv_form_refund_console).setTextColor(isRefund ? mContext.getResources().getColor(R.color.black_444444) : mContext.getResources().getColor(R.color.black_B7B7B7));
    }

    @Override
    public void fillData(final BGAViewHolderHelper viewHolderHelper, int position, final TaxFreeFormModel model) {

        // Only the first row shows the prompt header. Other rows hide it explicitly, because they
        // may reuse a view that showed it.
        if (position == 0) {
            viewHolderHelper.getView(R.id.layout_prompt_text).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.tv_prompt_text).setText(R.string.finish_form_prompt_text);
        } else {
            viewHolderHelper.getView(R.id.layout_prompt_text).setVisibility(View.GONE);
        }

        viewHolderHelper.getTextView(R.id.tv_form_shopping_amount).setText(initSp(mContext.getResources().getString(R.string.shopping_mount), String.format(mContext.getResources().getString(R.string.shopping_mount_num), model.getAmount())));
        // A null shopping date shows the unknown text, not a formatted date.
        viewHolderHelper.getTextView(R.id.tv_finish_date).setText(String.format(mContext.getResources().getString(R.string.finish_form_date_prompt), model.getShoppingDate() == null ? mContext.getResources().getString(R.string.finish_form_unknown) : DateUtils.formatDateOrEmpty(model.getShoppingDate(), DateUtils.defaultDateFormat)));
        viewHolderHelper.getTextView(R.id.tv_completion_date).setText(String.format(mContext.getResources().getString(R.string.finish_form_serial_No), model.getIdentifier()));
        // compareTo ignores scale, so 0.00 also counts as no refund. getRefund() must not be null
        // here.
        if (model.getRefund().compareTo(BigDecimal.ZERO) == 0) {
            viewHolderHelper.getTextView(R.id.tv_form_refund_amount).setText(initSp(mContext.getResources().getString(R.string.application_amount), mContext.getResources().getString(R.string.refund_form_prompt)));
            isRefund(viewHolderHelper, false);
        } else {
            viewHolderHelper.getTextView(R.id.tv_form_refund_amount).setText(initSp(mContext.getResources().getString(R.string.finish_form_refund_amount), String.format(mContext.getResources().getString(R.string.shopping_mount_num), model.getRefund())));
            isRefund(viewHolderHelper, true);
        }

        StringBuilder sb = new StringBuilder();
        if (model.getStore() != null) {
            sb.append(model.getStore().getStoreName());
            // The console line is hidden first and shown again only when an address exists, so
            // recycled rows never keep an old address.
            viewHolderHelper.getTextView(R.id.tv_form_refund_console).setVisibility(View.GONE);
            if (model.getStore().getLocation() != null) {
                String location = model.getStore().getLocation().getCity();
                String address = model.getStore().getLocation().getAddress();
                if (!TextUtils.isEmpty(location)) {
                    // The city follows the store name after two spaces, e.g. "Store  City". An
                    // empty city adds nothing.
                    sb.append("  ").append(location);
                }

                if (!TextUtils.isEmpty(address)) {
                    viewHolderHelper.getTextView(R.id.tv_form_refund_console).setVisibility(View.VISIBLE);
                    viewHolderHelper.getTextView(R.id.tv_form_refund_console).setText(String.format(mContext.getResources().getString(R.string.refund_console), address));
                }
            }
        } else {
            // Without a store, both the console line and the name line show the no-store text.
            viewHolderHelper.getTextView(R.id.tv_form_refund_console).setVisibility(View.VISIBLE);
            viewHolderHelper.getTextView(R.id.tv_form_refund_console).setText(String.format(mContext.getResources().getString(R.string.refund_console), mContext.getResources().getString(R.string.no_store_info)));
            sb.append(mContext.getResources().getString(R.string.no_store_info));
        }
        viewHolderHelper.getTextView(R.id.tv_form_store_name).setText(sb.toString());

        final LinearLayout imageLayout = (LinearLayout) viewHolderHelper.getView(R.id.layout_image_container);
        final ImageView expand = viewHolderHelper.getImageView(R.id.img_expand);

        // A refund type that is neither all_refund nor normal_refund leaves the status view's
        // visibility from the previous bind.
        if (model.getRefundType() != null) {
            if (model.getRefundType().equals(Constants.RefundType.all_refund)){
                viewHolderHelper.getTextView(R.id.tv_form_refund_status).setVisibility(View.VISIBLE);
                viewHolderHelper.getTextView(R.id.tv_form_refund_status).setText(R.string.form_refund_status_prompt_text);
            }else  if (model.getRefundType().equals(Constants.RefundType.normal_refund)){
                viewHolderHelper.getTextView(R.id.tv_form_refund_status).setVisibility(View.GONE);
            }
        } else{
            viewHolderHelper.getTextView(R.id.tv_form_refund_status).setVisibility(View.GONE);
        }
        // The images are loaded only while the model is open, so closed rows build no image
        // adapter.
        if (model.isOpen()){
            expand.setImageResource(R.drawable.j_xjt);
            imageLayout.setVisibility(View.VISIBLE);
            initImages(viewHolderHelper,model);
        }else {
            expand.setImageResource(R.drawable.j_shangjt);
            imageLayout.setVisibility(View.GONE);
        }

        // A new listener is set on every bind. It captures this row's model and views, and flips
        // the model's open flag so the state survives scrolling.
        expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isOpen()){
                    model.setOpen(false);
                    expand.setImageResource(R.drawable.j_shangjt);
                    imageLayout.setVisibility(View.GONE);
                }else {
                    model.setOpen(true);
                    expand.setImageResource(R.drawable.j_xjt);
                    imageLayout.setVisibility(View.VISIBLE);
                    initImages(viewHolderHelper,model);
                }
            }
        });
    }
}
