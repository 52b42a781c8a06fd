package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import unnamed.UserPreferences;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/** The tax-refund calculator: an amount in, the refund and its value in yuan out. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {
    TestBackend backend;
    TestScheduler clock = new TestScheduler();   // the input's 500 ms settling time

    @Before
    public void start() {
        backend = TestBackend.start();
        backend.signInTourist();
        // RxJavaHooks.reset in TestBackend.stop clears this hook too, so every test sets it again
        // here.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        UserModel user = new UserModel();          // the signed-in tourist, of level 3
        user.userId = 1;
        user.apiKey = "tourist-api-key";
        user.ranking = 3;
        UserPreferences.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    @After
    public void stop() {
        backend.stop();
    }

    NewCalculatorActivity open() {
        NewCalculatorActivity screen = Robolectric.buildActivity(NewCalculatorActivity.class).setup().get();
        TestBackend.idle();
        return screen;
    }

    void type(NewCalculatorActivity screen, String amount) {
        ((EditText) screen.findViewById(R.id.et_money)).setText(amount);
        // Moving the clock past the settling time lets the typed amount be taken up; idle then
        // shows the result.
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
        TestBackend.idle();
    }

    String text(NewCalculatorActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void refundAndYuanForAnAmount() {
        NewCalculatorActivity screen = open();
        // The tip dialog is already showing on opening, before any amount is typed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());          // the first visit's tip
        // The rate fetched on opening is the factor used in the calculation below.
        assertTrue(text(screen, R.id.tv_exchange_rate_unionpay).endsWith("¥ 7.7"));
        type(screen, "119");
        // 119 € gross hold 19 € German VAT; level 3 gets 80 % of it: 15.2 €, at 7.7 yuan per euro
        assertEquals("可退税 15.2 €", text(screen, R.id.tv_tax));
        // 15.2 € × 7.7 = 117.04.
        assertEquals("¥ 117.04", text(screen, R.id.tv_rmb));
    }

    @Test
    public void emptyOrZeroAmountAsksNothing() {
        NewCalculatorActivity screen = open();
        // A zero, a lone "." and empty text all leave the refund blank and the yuan label at its
        // placeholder.
        type(screen, "0");
        type(screen, ".");
        type(screen, "");
        assertEquals("", text(screen, R.id.tv_tax));
        assertEquals("人民币", text(screen, R.id.tv_rmb));
    }

    @Test
    public void withoutARateTheUserIsToldAndNothingIsComputed() {
        // With the unionPay rate removed before the page opens, the screen gets no rate. A later
        // amount then produces no refund.
        backend.server.data().map("rates").remove("unionPay");
        NewCalculatorActivity screen = open();
        assertEquals("获取汇率失败", ShadowToast.getTextOfLatestToast());
        type(screen, "119");
        assertEquals("", text(screen, R.id.tv_tax));
    }
}
