/*
 * Styles the revoke confirmation dialog's message. It finds the first '<' and the first '>' in the
 * current text and colours that range, brackets included, with the red colour resource. The
 * dialog's positive and negative buttons are left exactly as they are.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;

/**
 * The revoke confirmation: the name of the revoke rules stands out in red in the message.
 */
public class RevokeTextListener implements CustomDialog.TextListener {
    public final DelayWithdrawDetailsActivity activity;

    public RevokeTextListener(DelayWithdrawDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setMessageText(TextView messageTextView) {
        String text = messageTextView.getText().toString();
        int start = text.indexOf('<');
        int end = text.indexOf('>');
        // If there is no '<', or no '>' after it, the text stays unstyled. For example, with "see
        // <rules>", start is 4 and end is 10, so characters 4 through 10 are coloured.
        if (start < 0 || end < start) return;
        SpannableString spannable = new SpannableString(text);
        // The span's end index is exclusive, so end + 1 is needed to colour the '>' itself; in the
        // example the end index becomes 11.
        spannable.setSpan(new ForegroundColorSpan(MapUtil.getColor2(activity, R.color.red_ff5c3c)), start, end + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTextView.setText(spannable);
    }

    @Override
    public void setPositiveText(TextView positiveTextView) {
    }

    @Override
    public void setNegativeText(TextView negativeTextView) {
    }
}
