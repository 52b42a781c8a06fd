/*
 * Binds MessageModel items to item_message rows with a title and a formatted timestamp. Problem
 * messages also get a highlight color and a chevron icon. Each row view carries its model as a
 * tag.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import java.util.Date;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.MessageModel;

import unnamed.DateUtils;

public class MessageCenterAdapter extends BGARecyclerViewAdapter<MessageModel> {
    public MessageCenterAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_message);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int position, MessageModel model) {
        // Only the first row gets the message_first_margin left and top margins. Every other row
        // resets them to zero, because a recycled first-row view would otherwise keep its margin.
        // Right and bottom margins are left as they are.
        if (position == 0) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            int margin = mContext.getResources().getDimensionPixelOffset(R.dimen.message_first_margin);
            layoutParams.setMargins(margin, margin, layoutParams.rightMargin, layoutParams.bottomMargin);
            helper.getConvertView().setLayoutParams(layoutParams);
        } else {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
            layoutParams.setMargins(0, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
            helper.getConvertView().setLayoutParams(layoutParams);
        }
        String title = model.getTitle();
        Date timestamp = model.getTimestamp();

        // Tagging the row with its model lets code that holds only the view read the message back.
        helper.getConvertView().setTag(model);
        helper.getTextView(R.id.msg_title).setText(title);
        String type = model.getType();
        // The chevron is hidden first and shown again only for receiptHasProblem and
        // passportHasProblem, so recycled rows do not keep it.
        helper.getImageView(R.id.chevron_icon).setVisibility(View.GONE);
        // An empty or normal type takes the normal color. A type that is neither normal nor one of
        // the two problem types skips both color calls and keeps whatever color the view already
        // had.
        if (!TextUtils.isEmpty(type) && !"normal".equals(type)) {
            if ("receiptHasProblem".equals(type) || "passportHasProblem".equals(type)) {
                helper.getTextView(R.id.msg_title).setTextColor(mContext.getResources().getColor(R.color.message_problem));
                helper.getImageView(R.id.chevron_icon).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getTextView(R.id.msg_title).setTextColor(mContext.getResources().getColor(R.color.message_normal));
        }

        helper.getTextView(R.id.msg_time).setText(DateUtils.formatDateOrEmpty(timestamp, DateUtils.dateTimeFormat));
    }
}
