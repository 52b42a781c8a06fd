package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;

/**
 * The delayed-withdrawal amount takes digits and one point, with at most two digits after it.
 */
public class MoneyInputFilter implements InputFilter {
    public final DelayWithdrawActivity activity;

    public MoneyInputFilter(DelayWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches("\\d*(\\.\\d{0,2})?")) {
            // Refused: the field keeps what it had.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
