/*
 * Drives the delayed-withdrawal screens against a local test backend and checks the wallet record
 * on the server side. Each test starts the backend, signs in the tourist and stores that user's
 * token, then builds the activities with Robolectric and follows the intents they start. The apply
 * screen is opened with a balance extra of 120.5, and that figure is the reference for every
 * balance assertion. The tests cover applying and then viewing the result, details, list and
 * rules; a revoke that becomes possible on day fifteen; a German default locale; a minimum amount;
 * and the input cap.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Data;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import unnamed.LoginStore;

/** Delayed withdrawal: apply with amount and days and a red envelope, list, details, revoke, rules. */
@RunWith(RobolectricTestRunner.class)
public class DelayWithdrawTest {
    TestBackend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
        backend.signInTourist();
        // the wallet's ms calls carry the tourist's bearer token
        JsonObject token = backend.server.data().issueToken(backend.server.data().user(1));
        // The token is stored before any activity is built, so every screen created in a test
        // already finds a login.
        LoginStore.saveLogin(RuntimeEnvironment.getApplication(), new Gson().fromJson(token, MsLoginModel.class));
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Every click is followed by an idle so that the backend calls and UI updates it triggers are
     * done before the next assertion.
     */
    static void click(View view) {
        view.performClick();
        TestBackend.idle();
    }

    /**
     * Reads the server's wallet keyed "1", which the issued token belongs to. The tests expect it
     * to start at 120.5.
     */
    double balance() {
        return Data.dec(backend.server.data().map("wallets").getAsJsonObject("1"), "balance");
    }

    /**
     * Asserts that exactly one record exists before returning it, so a duplicate or a missing
     * apply fails here rather than later.
     */
    JsonObject onlyDelayWithdrawal() {
        assertEquals(1, backend.server.data().list("delayWithdrawals").size());
        return backend.server.data().list("delayWithdrawals").get(0).getAsJsonObject();
    }

    String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the apply screen with a 120.5 balance and idles until its initial load is done, then
     * types the amount. The seek bar is left as built.
     */
    DelayWithdrawActivity apply(String amount) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelayWithdrawActivity.class).putExtra("balance", 120.5);
        DelayWithdrawActivity screen = Robolectric.buildActivity(DelayWithdrawActivity.class, intent).setup().get();
        TestBackend.idle();
        ((EditText) screen.findViewById(R.id.et_money)).setText(amount);
        return screen;
    }

    @Test
    public void applyWithRedEnvelopeThenListDetailsAndRules() {
        DelayWithdrawActivity screen = apply("50");
        android.widget.SeekBar days = screen.findViewById(R.id.seekBar);
        assertEquals(15, days.getMax());                                // 15 to 90 days in steps of 5
        // Progress counts steps of five on top of 15 days, so 15 + 15 × 5 = 90, the value shown in
        // tv_days.
        days.setProgress(15);
        assertEquals("90", text(screen, R.id.tv_days));
        assertEquals("0.62", text(screen, R.id.tv_expect_reward));      // 50 x 5% x 90 / 365
        click(screen.findViewById(R.id.tv_config));
        // The red envelope is 0.31, half of the 0.62 expected reward shown above.
        assertEquals("0.31", screen.redEnvelopeAmountView.getText().toString());
        click(screen.popupConfirmButton);
        // Only after the popup is confirmed does the screen start the result activity, and the
        // record is checked after that.
        Intent over = shadowOf(screen).getNextStartedActivity();
        assertEquals(DelayWithdrawOverActivity.class.getName(), over.getComponent().getClassName());
        JsonObject applied = onlyDelayWithdrawal();
        assertEquals(50, Data.dec(applied, "amount"), 0.001);
        assertEquals(90, Data.num(applied, "days"));
        assertEquals(0.31, Data.dec(applied, "bonus"), 0.001);
        // The applied amount leaves the wallet at once: 120.5 − 50 = 70.5.
        assertEquals(70.5, balance(), 0.001);

        DelayWithdrawOverActivity result = Robolectric.buildActivity(DelayWithdrawOverActivity.class, over).setup().get();
        click(result.findViewById(R.id.tv_details));
        Intent details = shadowOf(result).getNextStartedActivity();
        DelayWithdrawDetailsActivity detail = Robolectric.buildActivity(DelayWithdrawDetailsActivity.class, details).setup().get();
        TestBackend.idle();
        assertEquals("奖励中", text(detail, R.id.tv_status));
        assertEquals("50.00€", text(detail, R.id.tv_amount));
        assertEquals("90天", text(detail, R.id.tv_days));
        assertEquals("0.31€", text(detail, R.id.tv_bonus));

        DelayWithdrawListActivity list = Robolectric.buildActivity(DelayWithdrawListActivity.class).setup().get();
        TestBackend.idle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // A RecyclerView creates no row views until it is measured and laid out, so getChildCount
        // would be 0 without these two calls.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals(1, rows.getChildCount());
        assertEquals("50.00€", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());

        // The rules page is reached from the details screen, not from the apply screen.
        click(detail.findViewById(R.id.tv_rule));
        Intent rules = shadowOf(detail).getNextStartedActivity();
        DelayWithdrawRuleActivity rule = Robolectric.buildActivity(DelayWithdrawRuleActivity.class, rules).setup().get();
        assertEquals("https://www.taxrefund.example/application/delayRule.html",
                shadowOf((WebView) rule.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void revokeOnlyFromDayFifteenAndTheAmountComesBack() {
        click(apply("50").findViewById(R.id.tv_config));
        JsonObject applied = onlyDelayWithdrawal();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelayWithdrawDetailsActivity.class)
                .putExtra("uuid", Data.str(applied, "uuid"));

        // day 14: the revoke button is grey and a tap is ignored
        applied.addProperty("createDate", System.currentTimeMillis() - 13 * TimeUnitDay - 3600_000L);
        // applied is the stored record itself, so changing its createDate changes what this screen
        // loads. Going back 13 days and one hour gives elapsedDays 14, which means the creation
        // day counts as day one.
        DelayWithdrawDetailsActivity early = Robolectric.buildActivity(DelayWithdrawDetailsActivity.class, intent).setup().get();
        TestBackend.idle();
        assertEquals(14, early.elapsedDays);
        // Clearing the dialog shadow lets the assertNull tell that this tap opened nothing.
        ShadowDialog.reset();
        click(early.findViewById(R.id.tv_revoke));
        assertNull(ShadowDialog.getLatestDialog());

        // day 15: a confirmation, then the withdrawal ends early and the amount returns
        applied.addProperty("createDate", System.currentTimeMillis() - 14 * TimeUnitDay - 3600_000L);
        // Going back 14 days and one hour gives elapsedDays 15, the first day on which a revoke is
        // accepted.
        DelayWithdrawDetailsActivity due = Robolectric.buildActivity(DelayWithdrawDetailsActivity.class, intent).setup().get();
        TestBackend.idle();
        assertEquals(15, due.elapsedDays);
        click(due.findViewById(R.id.tv_revoke));
        // The confirm button of the dialog the revoke tap opened sends the revoke. The record, the
        // status label and the wallet are all read back afterwards.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        assertEquals("earlyTerminated", Data.str(applied, "status"));
        assertEquals("提前撤回", text(due, R.id.tv_status));
        // The 50 taken at apply time comes back, so the balance returns to its starting 120.5.
        assertEquals(120.5, balance(), 0.001);
    }

    @Test
    public void inAGermanLocaleThePrefilledBalanceIsApplied() {
        java.util.Locale before = java.util.Locale.getDefault();
        // A German default locale writes decimals with a comma. The test checks that the prefilled
        // balance still reaches the server as 120.5. The finally block restores the locale,
        // because the default is JVM-wide and later tests share it.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DelayWithdrawActivity.class).putExtra("balance", 120.5);
            DelayWithdrawActivity screen = Robolectric.buildActivity(DelayWithdrawActivity.class, intent).setup().get();
            TestBackend.idle();
            click(screen.findViewById(R.id.tv_config));
            assertEquals(120.5, Data.dec(onlyDelayWithdrawal(), "amount"), 0.001);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void anAmountBelowFiveIsNotApplied() {
        // 4.99 is just below the minimum of five, so nothing is stored and the wallet keeps 120.5.
        click(apply("4.99").findViewById(R.id.tv_config));
        assertEquals(0, backend.server.data().list("delayWithdrawals").size());
        assertEquals(120.5, balance(), 0.001);
    }

    @Test
    public void theAmountIsCappedAtTheBalanceWithTwoDecimals() {
        DelayWithdrawActivity screen = apply("500");
        // An amount above the balance is replaced by the balance written with two decimals.
        assertEquals("120.50", text(screen, R.id.et_money));
        EditText money = screen.findViewById(R.id.et_money);
        money.setText("");
        // The characters are appended one at a time, as a keyboard would type them, so the input
        // filter sees each one. The third decimal is refused, leaving 12.34.
        for (char c : "12.345".toCharArray()) money.append(String.valueOf(c));
        assertEquals("12.34", money.getText().toString());
    }

    /**
     * Milliseconds in one day, 86,400,000, used to move createDate back by whole days.
     */
    static final long TimeUnitDay = 24L * 3600 * 1000;
}
