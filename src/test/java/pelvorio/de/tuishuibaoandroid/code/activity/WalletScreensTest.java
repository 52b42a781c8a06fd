package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Test
    public void transactionDetailShowsWhatWhenAndAmount() {
        TransactionMessageModel tm = new TransactionMessageModel();
        tm.title = "提现 unionPay";
        tm.amount = -30;
        tm.timestamp = 1700100000000L;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TxDetailActivity.class).putExtra("tm", tm);
        TxDetailActivity screen = Robolectric.buildActivity(TxDetailActivity.class, intent).setup().get();
        assertEquals("提现 unionPay", ((TextView) screen.findViewById(R.id.type)).getText().toString());
        assertEquals("-30.00 €", ((TextView) screen.findViewById(R.id.detail)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.date)).getText().toString().startsWith("2023-11-"));
        screen.findViewById(2131296704).performClick();
        assertTrue(screen.isFinishing());
    }
}
