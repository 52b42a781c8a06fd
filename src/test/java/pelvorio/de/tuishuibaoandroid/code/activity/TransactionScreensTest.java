/*
 * Drives the signed-in tourist's transaction list against the test backend and then opens the
 * detail screen for one row. The backend is started and a tourist signed in before each test. The
 * list screen is built, the main looper is idled so its page arrives, and the recycler is laid out
 * by hand. A click on the second row starts the detail screen, and that same intent is used to
 * build the detail activity, so the row's model is what the detail screen shows.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

/** The wallet's transactions: the signed-in tourist's page, newest first, and one row's detail. */
@RunWith(RobolectricTestRunner.class)
public class TransactionScreensTest {
    TestBackend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
        backend.signInTourist();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void transactionsArePagedAndARowOpensItsDetail() {
        TransactionActivity screen = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        // Idling lets the page request finish and its rows bind before the title and list are
        // read.
        TestBackend.idle();
        assertEquals("交易明细", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Robolectric does not lay views out on its own; without measure and layout the recycler
        // has no child rows and getChildCount returns zero.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        assertEquals("提现 unionPay", ((TextView) list.getChildAt(0).findViewById(R.id.tv_trans_title)).getText().toString());
        assertEquals("退税到账", ((TextView) list.getChildAt(1).findViewById(R.id.tv_trans_title)).getText().toString());

        // The second row's intent must carry its TransactionMessageModel with amount 150.5, which
        // the detail screen shows with two decimals as 150.50.
        list.getChildAt(1).performClick();
        TestBackend.idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TxDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(150.5, ((TransactionMessageModel) next.getSerializableExtra("tm")).amount, 0.001);

        TxDetailActivity detail = Robolectric.buildActivity(TxDetailActivity.class, next).setup().get();
        assertEquals("退税到账", ((TextView) detail.findViewById(R.id.type)).getText().toString());
        assertEquals("150.50 €", ((TextView) detail.findViewById(R.id.detail)).getText().toString());
        // Only a prefix of the date text is compared, so the exact day and time are not pinned
        // down.
        assertTrue(((TextView) detail.findViewById(R.id.date)).getText().toString().startsWith("2023-11-1"));
        detail.findViewById(R.id.close_view).performClick();
        TestBackend.idle();
        assertTrue(detail.isFinishing());
    }
}
