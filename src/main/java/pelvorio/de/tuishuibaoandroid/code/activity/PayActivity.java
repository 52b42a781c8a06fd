/*
 * Shows the user's wallet balance, or in guide mode the same balance as points, and starts
 * cash-out flows from it. Each resume re-reads the stored user id and asks the presenter for user,
 * account and rate data. The overridden view callbacks keep the balance, the two rates and the
 * passport status in fields. onPaymentSelected hands a chosen payment to startPayment, which
 * checks those fields before it either opens the payment detail screen or, for WeChat, sends an
 * auth request with this activity registered as WXEntryActivity's open-id callback.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;
import java.math.MathContext;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.callback.OpenIdCallback;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TxDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.VerifyDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.wxapi.WXEntryActivity;

import unnamed.PassportView;
import unnamed.PrefsHelper;
import unnamed.ActivityComponentImpl;
import unnamed.PassportPresenter;
import unnamed.RepositoryModule;
import unnamed.CalculatorModule;
import unnamed.PayWechatClickListener;
import unnamed.PayYlClickListener;
import unnamed.PayUnionPayClickListener;
import unnamed.PaySepaClickListener;
import unnamed.VerifyClickListener;
import unnamed.VerifyCloseClickListener;

public class PayActivity extends BaseMvpActivity<PassportPresenter> implements PassportView, OpenIdCallback {

    @BindView(R.id.title)
    public TextView titleLabel;
    @BindView(R.id.balance)
    public TextView balanceLabel;
    @BindView(R.id.lockedBalance)
    public TextView lockedBalanceLabel;
    @BindView(R.id.lockedBalanceLayout)
    public RelativeLayout lockedBalanceLayout;
    @BindView(R.id.tv_balance)
    public TextView tvBalance;
    @BindView(R.id.tv_lockedBalance)
    public TextView tvLocakedBalance;
    @BindView(R.id.tips)
    public TextView tips;
    @BindView(R.id.cv_tx)
    public CardView tx;
    @BindView(R.id.cashout)
    public TextView cashout;
    @BindView(R.id.exchange_search)
    public TextView intoAccountSearch;

    /**
     * Read once from the launch intent in initView. When true, the labels switch to points,
     * showBalance scales amounts by 100, the card opens the point rule, and a reviewed but
     * unapproved passport shows no verify dialog.
     */
    public boolean isGuide = false;
    /**
     * Only getPassportSuc sets this. Until a passport result marks it approved, startPayment
     * refuses every payment with a toast.
     */
    public boolean passportVerified = false;
    public Long userId;
    /**
     * Null until showBalance receives a non-null model; while it is null, startPayment returns
     * without any message.
     */
    public BalanceModel balanceModel;
    /**
     * Latest rates from showRate, null until loaded; in that case showTxDialog falls back to the
     * strings cached in preferences.
     */
    public RateModel tonghuiRate;
    public RateModel unionPayRate;


    @Override
    public void injectComponent() {
        ActivityComponentImpl.builder()
                .appDependenciesOf(getApplicationComponent())
                .networkModule(new CalculatorModule())
                .appModule(new RepositoryModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        initView();
    }

    @OnClick({R.id.back, R.id.transaction, R.id.cv_tx, R.id.exShop, R.id.exchange_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.transaction:
                startActivity(TransactionActivity.class);
                break;
            case R.id.cv_tx:
                // In guide mode the card shows the points rule image rather than the cash-out
                // dialog.
                if (isGuide) {
                    openPointRule();
                } else {
                    showTxDialog();
                }
                break;
            case R.id.exShop:
                startActivity(ExShopActivity.class);
                break;
            case R.id.exchange_search:
                // When a card number is stored, it is appended as a cardNumber query parameter;
                // null opens the page without it.
                String cardNumber = getUnionPayAccount();
                Intent intent = new Intent(PayActivity.this, WebViewActivity.class);
                if (cardNumber == null) {
                    intent.putExtra("url", "https://www.app.example/h5/upay/mobile/index.html");
                } else {
                    intent.putExtra("url", "https://www.app.example/h5/upay/mobile/index.html?cardNumber="+cardNumber);
                }
                intent.putExtra("title", getResources().getString(R.string.exchange_search_title));
                startActivity(intent);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initContentView refreshes the balance, the rates and the
        // passport status each time the user returns to this screen.
        initData();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        // Defaults to wallet mode when the extra is absent.
        isGuide = getIntent().getBooleanExtra("isGuide", false);

        if (isGuide) {
            titleLabel.setText(R.string.points_title);
            balanceLabel.setText(R.string.points_title);
            lockedBalanceLabel.setText(R.string.points_locked);
            tips.setText(R.string.points_tips);
            cashout.setText(R.string.points_exchange);
            // INVISIBLE rather than GONE, so the view keeps its space in the layout.
            intoAccountSearch.setVisibility(View.INVISIBLE);
        } else {
            titleLabel.setText(R.string.wallet_title);
            balanceLabel.setText(R.string.wallet_balance);
            lockedBalanceLabel.setText(R.string.wallet_locked_balance);
            tips.setText(R.string.wallet_tips);
        }
    }

    /**
     * 获取微信Token回调
     *
     * @param token token
     */
    @Override
    public void getTokenSuccess(String token) {
        hideLoading();
        Intent intent = new Intent(PayActivity.this, PayDetailActivity.class);
        intent.putExtra("type", Constants.Payment.wechat);
        intent.putExtra("account", token);
        // The balance is rounded half-down to cents before it becomes a double, e.g. 7.255 becomes
        // 7.25; the detail screen receives this as max.
        intent.putExtra("max", Double.parseDouble(balanceModel.getBalance().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()));
        startActivity(intent);
    }

    public final void showTxDialog() {
        // These cached strings are written by showRate and let the dialog show rates from an
        // earlier load.
        String rate_tonghui = PrefsHelper.getString(this, "myPref", "key_sp_rate_tonghui", null);
        String rate_unionPay = PrefsHelper.getString(this, "myPref", "key_sp_rate_unionpay", null);
        TxDialog.Builder builder = new TxDialog.Builder(this);
        builder.setWXButton(new PayWechatClickListener(PayActivity.this));
        builder.setYLButton(new PayYlClickListener(PayActivity.this));
        builder.setUnionPayRealTimeButton(new PayUnionPayClickListener(PayActivity.this));
        builder.setSepaPayButton(new PaySepaClickListener(PayActivity.this));
        String tonghuiRateString;
        // A rate loaded in this session takes precedence over the cached string.
        if (tonghuiRate != null) {
            tonghuiRateString = String.valueOf(tonghuiRate.getRate());
        } else {
            tonghuiRateString = rate_tonghui;
        }

        String unionPayRateString;
        if (unionPayRate != null) {
            unionPayRateString = String.valueOf(unionPayRate.getRate());
        } else {
            unionPayRateString = rate_unionPay;
        }

        // Either string can be null when no rate has loaded in this session or an earlier one.
        builder.create(tonghuiRateString, unionPayRateString).show();
    }

    public final void initData() {
        // -1 marks that no user is stored; the user-data request is then skipped, while the
        // account and rate loads always run.
        userId = PrefsHelper.getLong(this, "myPref", "userId", -1L);

        if (userId != -1) {
            mPresenter.loadUserData((long)userId, PayActivity.this);
        }

        mPresenter.loadAccountData(PayActivity.this);

        mPresenter.loadRate("tonghui", this);
        mPresenter.loadRate("unionPay", this);
    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showBalance(BalanceModel balanceModel) {
        if (balanceModel == null) {
            return;
        }
        this.balanceModel = balanceModel;
        if (isGuide) {
            // Points are euros times 100, rounded half-down to whole numbers, e.g. a balance of
            // 12.345 gives 1234.5 and shows 1234.
            BigDecimal bigDecimalSymbol = new BigDecimal(100);
            // DECIMAL64 rounds to 16 significant digits before the amount is scaled and formatted.
            BigDecimal blockedBalance = new BigDecimal(balanceModel.getBlockedBalance(), MathContext.DECIMAL64);
            String locakedBalance = String.format(getResources().getString(R.string.wallet_locked_points_format), String.valueOf(blockedBalance.multiply(bigDecimalSymbol).setScale(0, BigDecimal.ROUND_HALF_DOWN)));
            tvLocakedBalance.setText(locakedBalance);
            String balance = String.format(getResources().getString(R.string.points_format), String.valueOf(balanceModel.getBalance().multiply(bigDecimalSymbol).setScale(0, BigDecimal.ROUND_HALF_DOWN)));
            tvBalance.setText(balance);
        } else {
            BigDecimal blockedBalance = new BigDecimal(balanceModel.getBlockedBalance(), MathContext.DECIMAL64);
            // Euro amounts keep two decimals, rounded half-down, e.g. 3.145 shows as 3.14 €.
            tvLocakedBalance.setText(blockedBalance.setScale(2, BigDecimal.ROUND_HALF_DOWN) + " €");
            tvBalance.setText(balanceModel.getBalance().setScale(2, BigDecimal.ROUND_HALF_DOWN) + " €");
        }
    }

    @Override
    public void showRate(RateModel rateModel, String type) {
        // Each rate is also saved as a string so showTxDialog has a value before the next load
        // completes.
        if ("tonghui".equals(type)) {
            tonghuiRate = rateModel;
            PrefsHelper.putString(this, "myPref", "key_sp_rate_tonghui", String.valueOf(tonghuiRate.getRate()));
        } else if ("unionPay".equals(type)) {
            unionPayRate = rateModel;
            PrefsHelper.putString(this, "myPref", "key_sp_rate_unionpay", String.valueOf(unionPayRate.getRate()));
        }
    }


    @Override
    public void getPassportSuc(ImageModel imageModel) {
        // A missing model or image URL shows the verify dialog even in guide mode, unlike the
        // status check below.
        if (imageModel == null) {
            passportVerified = false;
            showVerifyDialog();
            return;
        }
        if (TextUtils.isEmpty(imageModel.getUrl())) {
            passportVerified = false;
            showVerifyDialog();
            return;
        }
        // Only approved unlocks payments; disapproved and notViewed both leave the flag false.
        switch (imageModel.getStatus()) {
            case approved:
                passportVerified = true;
                break;
            case disapproved:
                passportVerified = false;
                break;
            case notViewed:
                passportVerified = false;
                break;
        }

        if (!passportVerified && !isGuide) {
            showVerifyDialog();
        }
    }


    @Override
    public void getPassportFail(Throwable error) {
    }

    public final void openPointRule() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra(Constants.WebView.URL, "http://cdn.example/point_rule.png");
        intent.putExtra(Constants.WebView.TITLE, getString(R.string.point_rule_title));
        startActivity(intent);
    }

    public final void showVerifyDialog() {
        VerifyDialog.Builder builder = new VerifyDialog.Builder(PayActivity.this);
        builder.setVerifyButton(new VerifyClickListener(PayActivity.this));
        builder.setCloseButton(new VerifyCloseClickListener(PayActivity.this));
        builder.create();
        builder.show();
    }

    /**
     * Entry point for the payment choice listeners of the cash-out dialog.
     */
    public static void onPaymentSelected(PayActivity activity, Constants.Payment payment) {
        activity.startPayment(payment);
    }

    public final void startPayment(Constants.Payment type) {

        // The guards run in order: balance loaded, passport approved, balance not zero. The first
        // one that fails ends the call, and the last two show a toast.
        if (balanceModel == null) {
            return;
        }

        if (!passportVerified) {
            showToast(R.string.please_authenticate_identidy);
            return;
        }

        // compareTo ignores scale, so 0.00 also counts as zero; only a value equal to zero is
        // rejected here.
        if (balanceModel.getBalance().compareTo(BigDecimal.ZERO) == 0) {
            showToast(R.string.insufficient_balance);
            return;
        }
        // The condition holds for every type except wechat, so all other methods go straight to
        // the detail screen with the rounded balance as max.
        if (Constants.Payment.alipay == type || Constants.Payment.unionPay == type || Constants.Payment.unionPayRealTime == type
                || Constants.Payment.wechat != type) {
            Intent intent = new Intent(PayActivity.this, PayDetailActivity.class);
            intent.putExtra("max", Double.parseDouble(balanceModel.getBalance().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString()));
            intent.putExtra("type", type);
            startActivity(intent);
        } else {
            // WeChat first needs a token: loading is shown, the app is registered and
            // WXEntryActivity is flagged for an open-id request with this activity as callback,
            // all before the auth request is sent.
            showLoading();
            Tuishuibao.wxApi.registerApp("YOUR_WECHAT_APP_ID");
            WXEntryActivity.setOpenIdRequest(true);
            WXEntryActivity.setOpenIdCallback(this);
            IWXAPI api = Tuishuibao.wxApi;
            // Without an installed WeChat app, no request is sent and a toast is shown.
            if (api != null && api.isWXAppInstalled()) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test_neng";
                Tuishuibao.wxApi.sendReq(req);
            } else {
                showToast(R.string.wxnotinstalled);
            }
        }
    }

    /**
     * 从PrefsHelper获取优联卡卡号
     */
    public final String getUnionPayAccount(){
        return PrefsHelper.getString(this, "myPref", "key_sp_unionpay_account", null);
    }

}
