/*
 * Restyles the links already in a TextView's text: each URLSpan is rebuilt on a fresh copy of the
 * text next to a NoLineColorSpan that gives the link range the chosen text and background colors
 * without an underline. LinkMovementMethod is installed first, so links respond to taps whether or
 * not restyling happens.
 */
package pelvorio.de.tuishuibaoandroid.code.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

public class AgreementViewStyleHelper {
    public static void setAgreementStyle(Context context,int foreColor,int bgrColor,TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        // Plain String text carries no spans, so it is left as it is.
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable spannable = (Spannable)textView.getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // Every copied span is dropped here, including non-link styling; only link ranges get
            // spans back below.
            spannableStringBuilder.clearSpans();
            for (URLSpan span : urlSpans) {
                URLSpan uSpan = new URLSpan(span.getURL());
                spannableStringBuilder.setSpan(uSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Spans exactly the link's range, so the link text is drawn in foreColor over
                // bgrColor.
                ForegroundColorSpan clickableSpan = new NoLineColorSpan(foreColor, bgrColor);
                spannableStringBuilder.setSpan(clickableSpan, spannable.getSpanStart(span), spannable.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableStringBuilder);
        }
    }

    /**
     * 重写updateDrawState避免下划线和改变字体颜色
     */
    @SuppressLint("ParcelCreator")
    public static class NoLineColorSpan extends ForegroundColorSpan {
        public int bgColor;

        public NoLineColorSpan(int color, int bgColor) {
            super(color);
            this.bgColor = bgColor;
        }

        /**
         * Applies the base text color first, then sets the background and turns the underline off.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.bgColor = bgColor;
            ds.setUnderlineText(false);
        }
    }
}
