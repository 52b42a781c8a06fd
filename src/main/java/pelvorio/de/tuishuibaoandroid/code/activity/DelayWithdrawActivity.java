/*
 * Lets the user lock part of a balance into a delayed withdrawal. It shows the balance passed in
 * the launching intent, lets the amount be edited and a day count chosen with a seek bar, and asks
 * the presenter for the interest table. Presenter replies come back through onResult, keyed by
 * string, and they chain: the interest table sets the seek bar range, and confirming an amount of
 * at least 5 sends the apply request. A stored delayWithdraw then triggers the red envelope
 * request, and the envelope reply configures and shows the popup. The popup's buttons either apply
 * the envelope, whose reply opens DelayWithdrawOverActivity, or open that screen directly, so they
 * depend on delayWithdraw having been stored earlier in the chain.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomPopupWindow;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceInterestBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.DelayWithdrawBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.RedEnvelopeBean;

import unnamed.CalculatorModule;
import unnamed.ActivityComponentImpl;
import unnamed.IntervalComparator;
import unnamed.MoneyInputFilter;
import unnamed.MoneyInputWatcher;
import unnamed.PayVisitorPresenter;
import unnamed.PayVisitorView;
import unnamed.RepositoryModule;
import unnamed.SeekBarChangeListener;
import unnamed.StringUtils;

public class DelayWithdrawActivity extends BaseMvpActivity<PayVisitorPresenter> implements PayVisitorView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.et_money)
    public EditText etMoney;
    @BindView(R.id.tv_count_money)
    public TextView tvCountMoney;
    @BindView(R.id.tv_all)
    public TextView tvAll;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.tv_days)
    public TextView tvDays;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.tv_config)
    public TextView tvConfig;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_expect_reward)
    public TextView tvExpectReward;

    public RelativeLayout popupLayout;
    public TextView redEnvelopeAmountView;
    public TextView popupConfirmButton;

    /**
     * These keys are final fields with constant initializers, which makes them constant
     * expressions and lets onResult use them as case labels.
     */
    public final String interestKey = "balance_interest";
    public final String redEnvelopeKey = "balance_red_envelope";
    public final String redEnvelopeApplyKey = "balance_red_envelope_apply";
    public final String delayWithdrawKey = "balance_delay_withdraw";

    public double balance;
    public BalanceInterestBean balanceInterest;
    public List<String> interestDays;
    public DelayWithdrawBean delayWithdraw;
    public RedEnvelopeBean redEnvelope;
    public CustomPopupWindow popupWindow;
    public CustomDialogOneButton minAmountDialog;
    public InputFilter moneyFilter = new MoneyInputFilter(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_delay_withdraw;
    }

    @Override
    public void initContentView(Bundle bundle) {
        // A missing extra leaves the balance at 0, which then fills both the label and the input.
        balance = getIntent().getDoubleExtra("balance", 0);
        tvCountMoney.setText(StringUtils.formatDecimal(2, balance) + "€");
        // Locale.US forces a dot as the decimal separator, so the text stays parseable by
        // Double.valueOf in the click handler and in calculateReward.
        etMoney.setText(String.format(Locale.US, "%.2f", balance));
        // Puts the caret after the prefilled amount.
        etMoney.setSelection(etMoney.getText().length());
        // setFilters replaces the whole filter array, so moneyFilter ends up the only filter on
        // the field.
        etMoney.setFilters(new InputFilter[]{moneyFilter});
        // The reply arrives in onResult under interestKey; until then interestDays is null and
        // every rate looks up as 0.
        mPresenter.getBalanceInterest(this);
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(this));
        etMoney.addTextChangedListener(new MoneyInputWatcher(this));
        // The dialog and the popup are only built here: the dialog is shown from the confirm click
        // and the popup from the envelope reply.
        showMinAmountDialog();
        initPopupWindow();
    }

    @Override
    public void injectComponent() {
        ActivityComponentImpl.builder()
                .appDependencies(getApplicationComponent())
                .networkModule(new CalculatorModule())
                .appModule(new RepositoryModule())
                .build().inject(this);
        mPresenter.setView(this);
    }

    @OnClick({R.id.title_back, R.id.tv_all, R.id.tv_config, R.id.tv_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_all:
                // Resets the input to the full balance in the same dot-separated format.
                etMoney.setText(String.format(Locale.US, "%.2f", balance));
                break;
            case R.id.tv_config:
                double et_money = 0;
                try {
                    // Text that Double.valueOf cannot parse throws and is swallowed, leaving 0,
                    // which then falls under the minimum below.
                    et_money = Double.valueOf(StringUtils.nullToZero(etMoney.getText().toString()));
                } catch (Exception e) {
                }
                // Amounts under 5 stop here with the dialog; for example 4.99 is refused, while
                // 5.00 goes on to the apply request.
                if (et_money < 5) {
                    minAmountDialog.show();
                    return;
                }
                // The day count is read back from the tvDays label, so that text must be a plain
                // integer; the reply returns under delayWithdrawKey.
                mPresenter.applyDelayWithdraw(et_money, Integer.valueOf(tvDays.getText().toString()), this);
                break;
            case R.id.tv_rule:
                startActivity(DelayWithdrawRuleActivity.class);
                break;
        }
    }

    // interestDays is sorted so that the first entry not above the given days wins
    public final Double findInterestRate(String days) {
        // With no interest table loaded yet the rate is 0, so the expected reward is 0 too.
        if (interestDays == null)
            return 0d;
        // For example, with entries in the order 90, 60, 30 and days "45", 90 and 60 are above 45
        // and are skipped, so the rate stored for 30 is returned; days "20" matches none and gets
        // 0.
        for (String item : interestDays) {
            if (Integer.valueOf(days) >= Integer.valueOf(item)) {
                return (double) balanceInterest.getInterestMap().get(item);
            }
        }
        return 0d;
    }

    /**
     * Simple daily interest, amount times rate times days over 365: 100 at rate 0.05 for 73 days
     * gives 100 * 0.05 * 73 / 365 = 1.0. Unparseable input counts as an amount of 0.
     */
    public final Double calculateReward() {
        double money = 0;
        try {
            money = Double.valueOf(StringUtils.nullToZero(etMoney.getText().toString()));
        } catch (Exception e) {
        }
        Double rate = findInterestRate(tvDays.getText().toString());
        return money * rate * Double.valueOf(tvDays.getText().toString()) / 365;
    }

    /**
     * The popup is built non-focusable. Its inner views are looked up once when it inflates and
     * kept in fields that the redEnvelopeKey branch of onResult restyles before each show.
     */
    public final void initPopupWindow() {
        popupWindow = CustomPopupWindow.builder()
                .isFocus(false)
                .contentView(CustomPopupWindow.inflateView(this, R.layout.layout_feedback))
                .customListener(contentView -> {
                    popupLayout = contentView.findViewById(R.id.popup_layout);
                    redEnvelopeAmountView = contentView.findViewById(R.id.red_envelope_amount);
                    popupConfirmButton = contentView.findViewById(R.id.confirm_button);
                    // Confirm is made visible only when the envelope amount is non-zero, so its
                    // normal path applies the envelope and waits for redEnvelopeApplyKey to move
                    // on; the else branch goes straight to DelayWithdrawOverActivity.
                    popupConfirmButton.setOnClickListener(view -> {
                        if (redEnvelope != null) {
                            mPresenter.applyRedEnvelope(delayWithdraw.getUuid(), redEnvelope.getUuid(), this);
                        } else {
                            Intent intent = new Intent(this, DelayWithdrawOverActivity.class);
                            intent.putExtra("uuid", delayWithdraw.getUuid());
                            startActivity(intent);
                        }
                        popupWindow.dismiss();
                    });
                    contentView.findViewById(R.id.popup_cancel).setOnClickListener(view -> {
                        // Cancel also applies the envelope when it has a non-zero amount;
                        // otherwise it opens DelayWithdrawOverActivity directly. Either button
                        // dismisses the popup after starting its action.
                        if (redEnvelope != null && redEnvelope.getAmount() != 0) {
                            mPresenter.applyRedEnvelope(delayWithdraw.getUuid(), redEnvelope.getUuid(), this);
                        } else {
                            Intent intent = new Intent(this, DelayWithdrawOverActivity.class);
                            intent.putExtra("uuid", delayWithdraw.getUuid());
                            startActivity(intent);
                        }
                        popupWindow.dismiss();
                    });
                }).build();
    }

    /**
     * Builds the minimum-amount dialog without showing it; its single button only dismisses it.
     */
    public final void showMinAmountDialog() {
        minAmountDialog = new CustomDialogOneButton.Builder(this)
                .setTitle(R.string.dialog_update_remain_title)
                .setMessage("每笔延迟提现金额最少为5欧元喔")
                .setPositiveButton("知道了", ((dialog, which) -> {
                    dialog.dismiss();
                })).create();
    }

    @Override
    public void onDestroy() {
        // A popup still on screen is dismissed before the reference is dropped, so it is not left
        // attached to the finishing activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = null;
        minAmountDialog = null;
        popupWindow = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the popup is showing, back is consumed, so the user leaves the popup only through
        // its two buttons. popupWindow is built in initContentView, before any key can arrive.
        if (keyCode == KeyEvent.KEYCODE_BACK && popupWindow.isShowing()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResult(String key, Object object) {
        switch (key) {
            case interestKey:
                // A null table is ignored, leaving interestDays null and all rates 0.
                if (object == null) {
                    return;
                }
                balanceInterest = (BalanceInterestBean) object;
                Log.e(DelayWithdrawActivity.class.getName(), "mBalanceInterestBean --> " + new Gson().toJson(balanceInterest));
                Set<String> set = balanceInterest.getInterestMap().keySet();
                // Arrays.asList gives a fixed-size list over the key array, which can still be
                // sorted in place.
                interestDays = Arrays.asList(set.toArray(new String[set.size()]));
                Collections.sort(interestDays, new IntervalComparator(this));
                // seek bar steps are 5 days, starting at 15 days
                seekBar.setMax((Integer.valueOf(interestDays.get(0)) - 15) / 5);
                // Integer division maps days onto steps: if the first sorted entry is 90, max is
                // (90 - 15) / 5 = 15, and a default of 30 days puts progress at (30 - 15) / 5 = 3.
                seekBar.setProgress((balanceInterest.getDefaultDays() - 15) / 5);
                break;
            case redEnvelopeKey:
                // A null reply counts as no envelope, and the popup still opens in its no-envelope
                // style.
                redEnvelope = (RedEnvelopeBean) object;
                if (redEnvelope != null && redEnvelope.getAmount() != 0) {
                    popupLayout.setBackgroundResource(R.drawable.bg_red_envelope);
                    redEnvelopeAmountView.setVisibility(View.VISIBLE);
                    popupConfirmButton.setVisibility(View.VISIBLE);
                    redEnvelopeAmountView.setText(StringUtils.formatDecimal(2, redEnvelope.getAmount()));
                } else {
                    popupLayout.setBackgroundResource(R.drawable.bg_no_red_envelope);
                    redEnvelopeAmountView.setVisibility(View.GONE);
                    popupConfirmButton.setVisibility(View.GONE);
                }
                // The popup is shown after every envelope reply, whatever the amount.
                popupWindow.show();
                break;
            case redEnvelopeApplyKey:
                // Reached after the envelope has been applied; delayWithdraw was set earlier under
                // delayWithdrawKey.
                Intent intent = new Intent(this, DelayWithdrawOverActivity.class);
                intent.putExtra("uuid", delayWithdraw.getUuid());
                startActivity(intent);
                break;
            case delayWithdrawKey:
                delayWithdraw = (DelayWithdrawBean) object;
                if (delayWithdraw != null) {
                    // The expected reward is taken from the tvExpectReward text, so that label
                    // must hold a plain number when the apply reply arrives; a null reply stops
                    // the chain here.
                    mPresenter.getRedEnvelope(Double.valueOf(tvExpectReward.getText().toString()), this);
                }
                break;
        }
    }

    /**
     * Static accessors that take the activity, so code holding only an activity reference can read
     * the balance and the current expected reward.
     */
    public static double getBalance(DelayWithdrawActivity activity) {
        return activity.balance;
    }

    public static Double calculateRewardOf(DelayWithdrawActivity activity) {
        return activity.calculateReward();
    }

    /**
     * Balance totals are not used on this screen, so the callback does nothing.
     */
    @Override
    public void onBalanceTotal(BalanceTotalBean bean) {

    }
}
