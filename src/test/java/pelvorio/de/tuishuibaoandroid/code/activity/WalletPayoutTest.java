/*
 * Walks a tourist's cash-out through the wallet screens against the test backend and checks the
 * balance stored on the server afterwards. Each screen is built from the intent the previous
 * screen started, so extras such as type and max are what carries the choice from one screen to
 * the next. click() drains the main looper after every tap, so replies, toasts and started
 * activities can be asserted at once. balance() reads wallet 1 straight from the backend's data,
 * which proves that a payout reached the server and not only the UI.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Data;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import unnamed.LoginStore;

/** A tourist's payout: wallet summary, method choice, amount and account, the balance lowered. */
@RunWith(RobolectricTestRunner.class)
public class WalletPayoutTest {
    TestBackend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
        backend.signInTourist();
        // the payouts to an account go to the ms server with the tourist's bearer token
        JsonObject token = backend.server.data().issueToken(backend.server.data().user(1));
        LoginStore.saveLogin(org.robolectric.RuntimeEnvironment.getApplication(),
                new com.google.gson.Gson().fromJson(token, MsLoginModel.class));
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Taps a view and then drains the main looper, so any request, toast or activity start that
     * the tap triggers is finished before the next assertion.
     */
    static void click(android.view.View view) {
        view.performClick();
        TestBackend.idle();
    }

    /**
     * Reads wallet "1"'s balance as a decimal from the backend's stored data; a drop here shows
     * that the payout was applied on the server.
     */
    double balance() {
        return Data.dec(backend.server.data().map("wallets").getAsJsonObject("1"), "balance");
    }

    @Test
    public void payoutByUnionPayLowersTheBalance() {
        PayVisitorActivity wallet = Robolectric.buildActivity(PayVisitorActivity.class).setup().get();
        TestBackend.idle();
        // This screen prints the balance with no space before the euro sign, unlike PayActivity's
        // "120.50 €" below.
        assertEquals("120.50€", ((TextView) wallet.findViewById(R.id.tv_balance_total)).getText().toString());
        click(wallet.findViewById(R.id.tv_cashout));
        Dialog choice = ShadowDialog.getLatestDialog();
        // The choice dialog's negativeButton is the path that starts SelectPaymentActivity, and
        // the test checks the started intent rather than the dialog.
        click(choice.findViewById(R.id.negativeButton));
        Intent select = shadowOf(wallet).getNextStartedActivity();
        assertEquals(SelectPaymentActivity.class.getName(), select.getComponent().getClassName());

        SelectPaymentActivity methods = Robolectric.buildActivity(SelectPaymentActivity.class, select).setup().get();
        TestBackend.idle();
        click(methods.findViewById(R.id.unionPay));
        Intent detail = shadowOf(methods).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), detail.getComponent().getClassName());
        // max is the whole balance, 120.5, handed on so that PayDetailActivity can refuse a larger
        // amount.
        assertEquals(120.5, detail.getDoubleExtra("max", 0), 0.001);
        assertEquals(Constants.Payment.unionPay, detail.getSerializableExtra("type"));

        PayDetailActivity pay = Robolectric.buildActivity(PayDetailActivity.class, detail).setup().get();
        ((EditText) pay.findViewById(R.id.input)).setText("20");
        ((EditText) pay.findViewById(R.id.union_pay_account)).setText("6222 0000 1111 2222");
        ((EditText) pay.findViewById(R.id.cardholder)).setText("Li Lei");
        // Paying 20 out of 120.5 must leave 100.5 on the server, and the screen finishes after
        // showing the toast.
        click(pay.findViewById(R.id.tx));
        assertEquals("已提现 20.00 €", ShadowToast.getTextOfLatestToast());
        assertEquals(100.5, balance(), 0.001);
        assertTrue(pay.isFinishing());
    }

    @Test
    public void walletScreenBalanceRatesAndTheCashOutChoice() {
        PayActivity wallet = Robolectric.buildActivity(PayActivity.class).setup().get();
        TestBackend.idle();
        assertEquals("120.50 €", ((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("10.00 €", ((TextView) wallet.findViewById(R.id.tv_lockedBalance)).getText().toString());
        click(wallet.findViewById(R.id.cv_tx));
        Dialog choice = ShadowDialog.getLatestDialog();
        click(choice.findViewById(R.id.defrontsendmsg));                  // UnionPay
        Intent detail = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PayDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Constants.Payment.unionPay, detail.getSerializableExtra("type"));
        assertEquals(120.5, detail.getDoubleExtra("max", 0), 0.001);
        // Loading the wallet also stores the UnionPay rate as a string under key_sp_rate_unionpay
        // in the myPref preferences.
        assertEquals("7.7", org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("myPref", 0).getString("key_sp_rate_unionpay", null));
    }

    @Test
    public void anAmountOverTheBalanceIsNotPaidOut() {
        // The detail screen is built directly with SEPA and a max of 120.5, skipping the wallet
        // and method screens.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), PayDetailActivity.class)
                .putExtra("type", Constants.Payment.SEPA).putExtra("max", 120.5);
        PayDetailActivity pay = Robolectric.buildActivity(PayDetailActivity.class, intent).setup().get();
        ((EditText) pay.findViewById(R.id.input)).setText("120.51");
        ((EditText) pay.findViewById(R.id.wx_account)).setText("DE89370400440532013000");
        // 120.51 is one cent over max and is refused with a toast, and the server balance stays
        // untouched at this point.
        click(pay.findViewById(R.id.tx));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.input)).setText("120.5");
        click(pay.findViewById(R.id.tx));
        // 120.5, equal to max, is accepted and empties the wallet to 0, so the limit is inclusive.
        assertEquals(0, balance(), 0.001);
    }

    @Test
    public void wechatWithoutTheAppShowsTheCodesMessage() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SelectPaymentActivity.class)
                .putExtra("balance", 120.5);
        SelectPaymentActivity methods = Robolectric.buildActivity(SelectPaymentActivity.class, intent).setup().get();
        TestBackend.idle();
        // The WeChat app is not installed in the test environment, so tapping this option only
        // shows a toast and starts no payment.
        click(methods.findViewById(R.id.wx));
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
