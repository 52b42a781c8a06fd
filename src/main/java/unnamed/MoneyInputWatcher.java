/*
 * Watches the withdrawal amount field. It clamps any value above the available balance down to
 * that balance and refreshes the expected-reward text after every edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Locale;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;

public class MoneyInputWatcher implements TextWatcher {
    public final DelayWithdrawActivity activity;

    public MoneyInputWatcher(DelayWithdrawActivity delayWithdrawActivity) {
        this.activity = delayWithdrawActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        double d;
        try {
            // Text that does not parse, such as an empty field, counts as 0 and is never capped.
            d = Double.valueOf(charSequence.toString());
        } catch (Exception e) {
            d = 0.0d;
        }
        // Caps the entered amount at the available balance.
        if (d > DelayWithdrawActivity.getBalance(this.activity)) {
            // Locale.US keeps a dot as the decimal separator, so the written text parses back with
            // Double.valueOf. For example, a balance of 12.5 becomes "12.50".
            this.activity.etMoney.setText(String.format(Locale.US, "%.2f", DelayWithdrawActivity.getBalance(this.activity)));
            // Puts the cursor after the replaced text so that typing continues at the end.
            this.activity.etMoney.setSelection(this.activity.etMoney.getText().length());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        double d;
        try {
            d = Double.valueOf(editable.toString());
        } catch (Exception e) {
            d = 0.0d;
        }
        // Repeats the cap on the final text before the reward is shown.
        if (d > DelayWithdrawActivity.getBalance(this.activity)) {
            this.activity.etMoney.setText(String.format(Locale.US, "%.2f", DelayWithdrawActivity.getBalance(this.activity)));
        }
        // Recomputes the reward on every change, including changes that leave the amount below the
        // balance.
        this.activity.tvExpectReward.setText(String.format(Locale.US, "%.2f", DelayWithdrawActivity.calculateRewardOf(this.activity)));
    }
}
