/*
 * Lets the user pick a payout method for a balance passed in the launching intent. On start it
 * shows rates cached in preferences, then asks the presenter for user data and for two rates.
 * onAccountLoaded takes results by key: it stores rates and redraws the subtitles, or sets whether
 * the passport is approved. startPayment goes ahead only when the passport is approved and the
 * balance is not zero, then opens PayDetailActivity with the balance rounded to two decimals. For
 * WeChat it first requests an authorization code, and the flow continues in getTokenSuccess.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.math.BigDecimal;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.callback.OpenIdCallback;
import pelvorio.de.tuishuibaoandroid.code.common.widget.SetttingItem;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.common.widget.VerifyDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.wxapi.WXEntryActivity;

import unnamed.CalculatorModule;
import unnamed.ActivityComponentImpl;
import unnamed.MapUtil;
import unnamed.PayVisitorPresenter;
import unnamed.PayVisitorView;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.SelectPaymentDialogListener;
import unnamed.VerifyButtonListener;

public class SelectPaymentActivity extends BaseMvpActivity<PayVisitorPresenter> implements PayVisitorView, OpenIdCallback {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.aliPay)
    SetttingItem aliPay;
    @BindView(R.id.recommend)
    SetttingItem unionPay;
    @BindView(R.id.wx)
    SetttingItem wx;
    @BindView(R.id.sepaPay)
    SetttingItem sepaPay;
    @BindView(R.id.unionPayRealTime)
    SetttingItem unionPayRealTime;
    @BindView(R.id.paypalPay)
    SetttingItem paypalPay;

    /**
     * Read from the "balance" extra and used as the payout maximum sent to PayDetailActivity.
     */
    private double balance;
    private RateModel tonghuiRate;
    private RateModel unionPayRate;
    private ImageModel passPortImage;
    /**
     * Keys for onAccountLoaded results; the two rate keys are also passed to loadRate. Because
     * they are constant final Strings, they can be used as switch case labels.
     */
    private final String passPortKey = "pass_port";
    private final String tonghuiKey = "tonghui";
    private final String unionPayKey = "unionPay";
    private boolean passPortPending = false;
    /**
     * Starts false and becomes true only when an approved passport image arrives. While it is
     * false, startPayment refuses every method.
     */
    private boolean passPortApproved = false;
    private Long userId;


    @Override
    public int getLayoutId() {
        return R.layout.activit_select_payment;
    }

    @Override
    public void injectComponent() {
        ActivityComponentImpl
                .builder()
                .appDependenciesOf(getApplicationComponent())
                .networkModule(new CalculatorModule())
                .appModule(new RepositoryModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    /**
     * Joins the two texts with a line break and colours everything from the end of mainText onward
     * in guideColor. Example: "Fee" and "1.5%" give "Fee\n1.5%", with the span covering characters
     * 3 to 8, so only "Fee" keeps its default colour.
     */
    private SpannableString buildSubText(String mainText, String subText) {
        StringBuilder sb = new StringBuilder();
        sb.append(mainText).append("\n").append(subText);
        SpannableString ss = new SpannableString(sb.toString());
        ss.setSpan(new ForegroundColorSpan(MapUtil.getColor2((Context) this, R.color.guideColor)),

                mainText.length(), sb.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    public void initContentView(Bundle bundle) {
        // Is 0 when the extra is missing, and startPayment then rejects it as an insufficient
        // balance.
        balance = getIntent().getDoubleExtra("balance", 0);

        // -1 means no user id is stored; in that case no user data is requested.
        userId = PrefsHelper.getLong(this, "myPref", "userId", (long) -1);
        if (-1 != userId) {
            mPresenter.loadUserInfo(userId, this);
        }

        // Shows the cached rates right away, so the subtitles are filled before any loaded rate
        // replaces them.
        refreshRates();
        mPresenter.loadRate(tonghuiKey, this);
        mPresenter.loadRate(unionPayKey, this);
    }

    private String getUnionPayAccount() {
        return PrefsHelper.getString(this, "myPref", "key_sp_unionpay_account", null);
    }

    /**
     * A rate loaded in this session takes priority over the copy in preferences. A non-empty value
     * is put into the gemeisnachsteller template, for example a tonghui rate of 1.5 becomes "1.5"
     * inside it. A missing or empty value falls back to nurfurkarte. Alipay and WeChat show the
     * tonghui rate, both UnionPay rows show the unionPay rate, and SEPA and PayPal show no_rate.
     */
    private void refreshRates() {
        String rateStr = PrefsHelper.getString(this, "myPref", "key_sp_rate_tonghui", null);
        String unionPayRateStr = PrefsHelper.getString(this, "myPref", "key_sp_rate_unionpay", null);
        if (null != tonghuiRate) {
            rateStr = String.valueOf(tonghuiRate.getRate());
        }
        if (null != unionPayRate) {
            unionPayRateStr = String.valueOf(unionPayRate.getRate());
        }


        if (!TextUtils.isEmpty(rateStr)) {
            rateStr = String.format(MapUtil.getString2(this, R.string.gemeisnachsteller), rateStr);
        } else {
            rateStr = MapUtil.getString2(this, R.string.nurfurkarte);
        }

        if (!TextUtils.isEmpty(unionPayRateStr)) {
            unionPayRateStr = String.format(MapUtil.getString2(this, R.string.gemeisnachsteller), unionPayRateStr);
        } else {
            unionPayRateStr = MapUtil.getString2(this, R.string.nurfurkarte);
        }
        aliPay.setSubText(buildSubText(MapUtil.getString2(this, R.string.small_cost), rateStr), 12);
        unionPay.setSubText(buildSubText(MapUtil.getString2(this, R.string.middle_cost), unionPayRateStr), 12);
        wx.setSubText(buildSubText(MapUtil.getString2(this, R.string.money_high), rateStr), 12);
        sepaPay.setSubText(buildSubText(MapUtil.getString2(this, R.string.money_account), MapUtil.getString2(this, R.string.no_rate)), 12);
        unionPayRealTime.setSubText(buildSubText(MapUtil.getString2(this, R.string.small_cost), unionPayRateStr), 12);
        paypalPay.setSubText(buildSubText(MapUtil.getString2(this, R.string.money_account), MapUtil.getString2(this, R.string.no_rate)), 12);
    }

    @OnClick({R.id.close, R.id.recommend, R.id.unionPayRealTime, R.id.wx, R.id.sepaPay, R.id.assist, R.id.aliPay, R.id.paypalPay})
    public void onClick(View view) {
        // Payment rows go through startPayment, which starts its own screen. Only the card-binding
        // branch leaves an intent for the final startActivity, and it adds the stored UnionPay
        // account as a cardNumber query parameter when one exists.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.aliPay:
                startPayment(Constants.Payment.alipay);
                break;
            case R.id.unionPay:
                startPayment(Constants.Payment.unionPay);
                break;
            case R.id.wx:
                startPayment(Constants.Payment.wechat);
                break;
            case R.id.unionPayRealTime:
                startPayment(Constants.Payment.unionPayRealTime);
                break;
            case R.id.sepaPay:
                startPayment(Constants.Payment.SEPA);
                break;
            case R.id.paypalPay:
                startPayment(Constants.Payment.PayPal);
                break;
            case R.id.secondBackView:
                String account = getUnionPayAccount();
                intent = new Intent(SelectPaymentActivity.this, WebViewActivity.class);

                if (null == account) {
                    intent.putExtra("url",
                            "https://www.taxrefund.example/h5/upay/mobile/index.html");
                } else {
                    intent.putExtra("url",
                            "https://www.taxrefund.example/h5/upay/mobile/index.html?cardNumber=" + account);
                }
                intent.putExtra("title", getResources().getString(R.string.bindcard));
                break;
        }

        if (null != intent) {
            startActivity(intent);
        }

    }

    private void startPayment(Constants.Payment payment) {
        // These checks run before any method is handled. Only an exact zero balance is refused as
        // insufficient.
        if (!passPortApproved) {
            showToast(R.string.please_authenticate_identidy);
            return;
        }

        // new BigDecimal(double) keeps the double's exact binary value, and compareTo ignores
        // scale, so 0.0 counts as zero.
        BigDecimal tbalance = new BigDecimal(balance);
        if (tbalance.compareTo(BigDecimal.ZERO) == 0) {
            showToast(R.string.insufficient_balance);
            return;
        }

        Intent intent = null;
        switch (payment) {
            case PayPal:
                break;
            case SEPA:
                break;
            case alipay:
                break;
            case unionPay:
                break;
            case wechat:
                // WeChat does not open PayDetailActivity here. It shows the loading view, makes
                // this activity WXEntryActivity's static OpenIdCallback and sends a SendAuth
                // request for snsapi_userinfo, and the flow resumes in getTokenSuccess. If the
                // WeChat app is not installed, a toast is shown instead.
                showLoading();

                Tuishuibao.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                WXEntryActivity.setOpenIdRequest(true);
                WXEntryActivity.setOpenIdCallback(this);
                IWXAPI api = Tuishuibao.wxApi;
                if (api != null && api.isWXAppInstalled()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test_neng";
                    Tuishuibao.wxApi.sendReq(req);
                } else {
                    showToast(R.string.wxnotinstalled);
                }

                return;
            case unionPayRealTime:
                break;
        }
        // Every other method arrives here with no intent. PayDetailActivity gets max set to the
        // balance rounded to two decimals and type set to the chosen method. Example: a balance of
        // 20.5 becomes 20.50 and is passed as 20.5.
        if (null == intent) {
            intent = new Intent(SelectPaymentActivity.this, PayDetailActivity.class);
            intent.putExtra("max", Double.parseDouble(tbalance.setScale(2, 5).toString()));
            intent.putExtra("type", payment);
        }
        startActivity(intent);
    }

    @Override
    public void onBalanceLoaded(BalanceTotalBean balanceTotalBean) {

    }


    @Override
    public void onAccountLoaded(String key, Object object) {

        if (object == null) {
            return;
        }

        switch (key) {
            case tonghuiKey:
                tonghuiRate = (RateModel) object;
                PrefsHelper.putString(this, "myPref", "key_sp_rate_tonghui", String.valueOf(tonghuiRate.getRate()));
                refreshRates();
                break;
            case unionPayKey:
                unionPayRate = (RateModel) object;
                PrefsHelper.putString(this, "myPref", "key_sp_rate_unionpay", String.valueOf(unionPayRate.getRate()));


                refreshRates();
                break;
            case passPortKey:
                if (null == object) {
                    passPortApproved = false;
                    showVerifyDialog();
                    return;
                }

                passPortImage = (ImageModel) object;
                // A passport result with no image URL counts as not approved and shows the
                // verification dialog.
                if (TextUtils.isEmpty(passPortImage.getUrl())) {
                    passPortApproved = false;
                    showVerifyDialog();
                    return;
                }

                // Only the approved status enables payment. disapproved and notViewed both clear
                // the flag and show the dialog below.
                switch (passPortImage.getStatus()) {
                    case approved:
                        passPortApproved = true;
                        break;
                    case disapproved:
                        passPortApproved = false;
                        break;
                    case notViewed:
                        passPortApproved = false;
                        break;
                }
                if (!passPortApproved) {
                    showVerifyDialog();
                }
                break;
        }
    }

    /**
     * Runs each time a passport result is missing or not approved, and builds and shows a new
     * dialog on every call.
     */
    private void showVerifyDialog() {
        VerifyDialog.Builder builder = new VerifyDialog.Builder(SelectPaymentActivity.this);
        builder.setVerifyButton(new VerifyButtonListener(SelectPaymentActivity.this));
        builder.setCloseButton(new SelectPaymentDialogListener(SelectPaymentActivity.this));
        builder.create();
        builder.show();
    }

    @Override
    public void getTokenSuccess(String code) {


        hideLoading();
        Intent intent = new Intent(SelectPaymentActivity.this, PayDetailActivity.class);
        intent.putExtra("type", Constants.Payment.wechat);
        intent.putExtra("account", code);
        BigDecimal tbalance = new BigDecimal(balance);
        intent.putExtra("max", Double.parseDouble(tbalance.setScale(2, 5).toString()));
        startActivity(intent);


    }
}
