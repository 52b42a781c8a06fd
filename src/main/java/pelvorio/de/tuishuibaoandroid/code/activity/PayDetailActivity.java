/*
 * Payout form. The method, the maximum balance and the account come from the intent, and the
 * method decides which input fields are shown. submit checks the amount against the balance and
 * requires an account, then calls the presenter's withdraw. On success it shows a toast with the
 * amount and closes. Card methods prefill the card number last saved in preferences, and submit
 * saves it again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CardInputEditText;

import unnamed.ActivityComponentImpl;
import unnamed.CalculatorModule;
import unnamed.DecimalInputWatcher;
import unnamed.PayDetailPresenter;
import unnamed.PayDetailView;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.StringUtils;

/**
 * 提现详情: the amount (at most "max", two decimals) and the account of the chosen method ("type");
 * for WeChat the account is the authorization code ("account"). A UnionPay card is kept for the
 * next payout and for the account search.
 */
public class PayDetailActivity extends BaseMvpActivity<PayDetailPresenter> implements PayDetailView {

    public CardInputEditText unionPayAccount;
    public EditText input;
    public TextView tvBalance;
    public TextView txWay;
    public TextView tvPaymentTime;
    public TextView tvTitle;
    public RelativeLayout wxlayout;
    public LinearLayout unionPaylayout;
    public TextView txIntro;
    public EditText wxAccount;
    public CheckBox tips;
    public RelativeLayout txlableLayout;
    public TextView support_bank;
    public TextView withdraw_hint;
    public TextView bankNumLab;
    public EditText cardholder;
    public LinearLayout cardholderLayout;
    public ImageView ocr;
    public TextView agriculturalBankHint;
    public TextView realTimeWithdrawHint;
    public TextView unionPayWithdraw;
    public TextView labelMoney;

    public Constants.Payment type;
    /**
     * Defaults to 0 when the extra is missing. Then any positive amount is above max and is
     * refused as an insufficient balance.
     */
    public double max;
    public String account;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public void injectComponent() {
        // Injects mPresenter before initContentView; setView must follow so the presenter can call
        // onWithdrawSuccess.
        ActivityComponentImpl.builder()
                .appDependencies(getApplicationComponent())
                .networkModule(new CalculatorModule())
                .appModule(new RepositoryModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        type = (Constants.Payment) getIntent().getSerializableExtra("type");
        max = getIntent().getDoubleExtra("max", 0);
        account = getIntent().getStringExtra("account");
        tvTitle.setText(R.string.pay_detail_title);
        tvBalance.setText(StringUtils.formatDecimal(2, max) + " €");
        input.addTextChangedListener(new DecimalInputWatcher(this));
        // True for both unionPay and unionPayRealTime; both show the card number and holder
        // fields, but only unionPayRealTime shows the real-time hint.
        boolean card = type == Constants.Payment.unionPay || type == Constants.Payment.unionPayRealTime;
        unionPaylayout.setVisibility(card ? View.VISIBLE : View.GONE);
        cardholderLayout.setVisibility(card ? View.VISIBLE : View.GONE);
        realTimeWithdrawHint.setVisibility(type == Constants.Payment.unionPayRealTime ? View.VISIBLE : View.GONE);
        // The free account field shows only for methods that are neither a card nor wechat. For
        // wechat, card is false but the condition holds, so it is hidden and the "account" extra
        // is used instead.
        wxlayout.setVisibility(card || type == Constants.Payment.wechat ? View.GONE : View.VISIBLE);
        txWay.setText(type == null ? "" : type.name());
        if (card) {
            // Same preference file and key that submit writes, so the last card used is offered
            // again.
            unionPayAccount.setText(PrefsHelper.getString(this, "myPref", "key_sp_unionpay_account", ""));
        }
    }

    /**
     * Four ids are bound, but only close_view and tx are acted on here.
     */
    @OnClick({R.id.close_view, R.id.tx, R.id.right_sub_title, R.id.ocr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.tx:
                submit();
                break;
        }
    }

    /**
     * The amount must be above 0 and not above max; the method needs its account (a card number
     * and its holder for UnionPay).
     */
    public final void submit() {
        double amount = 0;
        try {
            // Unparsable text leaves amount at 0. For example, "abc" throws, amount stays 0, and
            // the empty-amount toast shows.
            amount = Double.parseDouble(StringUtils.nullToZero(input.getText().toString()));
        } catch (NumberFormatException e) {
        }
        if (amount <= 0) {
            showToast(R.string.pay_detail_amount_empty);
            return;
        }
        // An amount equal to max is allowed: with max 50, 50 passes and 50.01 is refused.
        if (amount > max) {
            showToast(R.string.insufficient_balance);
            return;
        }
        String target;
        switch (type) {
            case wechat:
                target = account;
                break;
            case unionPay:
            case unionPayRealTime:
                // Spaces are removed before use, so "6222 0000 1111" becomes "622200001111".
                target = unionPayAccount.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(target) || TextUtils.isEmpty(cardholder.getText().toString().trim())) {
                    showToast(R.string.pay_detail_account_empty);
                    return;
                }
                // Saved before the withdraw call, so the card number is kept even if the request
                // later fails.
                PrefsHelper.putString(this, "myPref", "key_sp_unionpay_account", target);
                break;
            default:
                target = wxAccount.getText().toString().trim();
                break;
        }
        // Catches a wechat payout with no account extra and a blank free account field.
        if (TextUtils.isEmpty(target)) {
            showToast(R.string.pay_detail_account_empty);
            return;
        }
        // The result comes back in onWithdrawSuccess, or in the base class error callbacks.
        mPresenter.withdraw(amount, type, target, this);
    }

    @Override
    public void onWithdrawSuccess(double amount) {
        showToast(getString(R.string.pay_detail_success, StringUtils.formatDecimal(2, amount)));
        finish();
    }
}
