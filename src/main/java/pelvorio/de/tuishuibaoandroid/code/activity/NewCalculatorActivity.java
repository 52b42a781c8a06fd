/*
 * Turns an entered amount into a tax figure and a converted currency value. initContentView picks
 * Taiwan dollar or RMB labels and the rate pair from the default locale's country. It also shows a
 * cached UnionPay rate, asks the presenter for a fresh one and debounces text input. showRate
 * stores rateModel, and calculateTax asks the presenter for tax only after that. showTax then
 * shows the tax and the tax times the rate, each rounded to two places by roundValue.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialogOneButton;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponentImpl;
import unnamed.CalculatorModule;
import unnamed.CalculatorView;
import unnamed.RepositoryModule;
import unnamed.ServicePresenter;
import unnamed.PrefsHelper;
import unnamed.TextChangeObservable;
import unnamed.TextChangeSubscriber;
import unnamed.TipsDialogClickListener;
import unnamed.UserPreferences;

public class NewCalculatorActivity extends BaseMvpActivity<ServicePresenter> implements CalculatorView {

    @BindView(R.id.et_money)
    public ClearableEditText moneyValue;
    @BindView(R.id.tv_tax)
    public TextView taxValue;
    @BindView(R.id.tv_exchange_rate_unionpay)
    public TextView rate;
    @BindView(R.id.tv_rmb)
    public TextView rmb;

    public double amountLimit = 1000000.0;
    /**
     * Default used when no user is saved; otherwise it is replaced by the saved user's ranking and
     * passed to fetchWithLocation.
     */
    public int ranking = 3;
    /**
     * Null until showRate runs; calculateTax returns early while it is null.
     */
    public RateModel rateModel;
    /**
     * Read once in initContentView; "TW" selects the Taiwan dollar texts both there and in
     * showTax.
     */
    public String countryCode;

    @Override
    public void initContentView(Bundle savedInstanceState) {
        countryCode = Locale.getDefault().getCountry();
        if (!TextUtils.isEmpty(countryCode) && countryCode.equals("TW")) {
            rmb.setText(R.string.conversion_result_currency_new_taiwan);
        } else {
            rmb.setText(R.string.conversion_result_currency_rmb);
        }

        // Read with default false. showTipsDialog writes true before showing, so the tip appears
        // only on the first visit.
        boolean isFirstOnCalculatorActivity = PrefsHelper.getBoolean(NewCalculatorActivity.this, "myPref", Constants.CALCULATOR_TIPS, false);
        if (!isFirstOnCalculatorActivity) {
            showTipsDialog();
        }
        UserModel loginUser = UserPreferences.loadUser(getApplicationContext());
        if (loginUser != null) {
            ranking = loginUser.getRanking();
        }
        // Text reaches TextChangeSubscriber on the main thread only after it has stayed unchanged
        // for 500 ms, so fast typing yields one event.
        TextChangeObservable.textChanges(moneyValue)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TextChangeSubscriber(this));
        if (!TextUtils.isEmpty(countryCode) && countryCode.equals("TW")) {
            // The rate pair follows the same country test as the labels: EUR/TWD for "TW", EUR/CNY
            // for any other or empty country.
            mPresenter.fetchData("unionPay", "EUR/TWD", this);
        } else {
            mPresenter.fetchData("unionPay", "EUR/CNY", this);
        }

        // Shows the last stored rate right away; showRate replaces both the text and the stored
        // value when a fetch succeeds.
        String rate = PrefsHelper.getString(NewCalculatorActivity.this, "myPref", "key_sp_rate_unionpay", null);
        if (!TextUtils.isEmpty(rate)) {
            this.rate.setText(String.format(getResources().getString(R.string.exchange_rate), rate));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calculator2;
    }

    @Override
    public void injectComponent() {
        ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder();
        builder.appDependenciesOf(getApplicationComponent());
        builder.networkModule(new CalculatorModule());
        builder.appModule(new RepositoryModule());
        builder.build().inject(this);
        // inject fills mPresenter, so setView works only after build().inject(this).
        mPresenter.setView(this);
    }

    public final void calculateTax() {
        if (rateModel == null) {
            return;
        }
        double amount = 0.0;
        // Only empty text is skipped. Other non-numeric text sends no request.
        if (!(moneyValue.getText().toString().equals(""))) {
            try {
                amount = Double.parseDouble(moneyValue.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
        }
        // This also rejects zero, negatives and NaN, since !(NaN > 0.0) is true. Empty text leaves
        // amount at 0.0, so it ends here too.
        if (!(amount > 0.0)) {
            return;
        }
        mPresenter.fetchWithLocation("Germany", ranking, amount, amount, this);
    }

    @Override
    public void onLoadError(Throwable error) {
        showToast(R.string.network_fetch_rate_fail);
    }

    @OnClick(R.id.ib_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showRate(RateModel rateValue) {
        rateModel = rateValue;
        rate.setText(String.format(getResources().getString(R.string.exchange_rate), String.valueOf(rateValue.getRate())));
        // The rate is saved as its String.valueOf text, the same form initContentView reads back
        // under this key.
        PrefsHelper.putString(NewCalculatorActivity.this, "myPref", "key_sp_rate_unionpay", String.valueOf(rateValue.getRate()));
    }

    @Override
    public void showTax(Double tax) {
        taxValue.setText(String.format(getResources().getString(R.string.tax_iva), String.valueOf(roundValue(tax, 2))));
        if (!TextUtils.isEmpty(countryCode) && countryCode.equals("TW")) {
            // Example: a tax of 10.0 at a rate of 7.5 is shown as 75.0.
            rmb.setText(String.format(getResources().getString(R.string.conversion_result_currency_value_new_taiwan), String.valueOf(roundValue(tax * rateModel.getRate(), 2))));
        } else {
            rmb.setText(String.format(getResources().getString(R.string.conversion_result_currency_value), String.valueOf(roundValue(tax * rateModel.getRate(), 2))));
        }
    }

    /**
     * Negative decimals throw IllegalArgumentException. new BigDecimal(double) keeps the double's
     * exact binary value, then HALF_UP rounds at the given scale; 1.125 at 2 places becomes 1.13.
     */
    public final double roundValue(double value, int decimals) {
        if (decimals < 0) {
            throw new IllegalArgumentException();
        }

        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(decimals, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    public final void showTipsDialog() {
        // The flag is written before the dialog opens, so the tip is not shown again even if it is
        // dismissed.
        PrefsHelper.putBoolean(NewCalculatorActivity.this, "myPref", Constants.CALCULATOR_TIPS, true);
        CustomDialogOneButton.Builder builder = new CustomDialogOneButton.Builder(this);
        builder.setTitle(R.string.dialog_title_hint);
        builder.setMessage(R.string.dialog_message_calculator_tip);
        builder.setPositiveButton(R.string.dialog_Ok, new TipsDialogClickListener(NewCalculatorActivity.this));
        builder.create().show();
    }
}
