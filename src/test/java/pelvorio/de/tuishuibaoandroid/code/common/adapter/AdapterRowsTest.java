/*
 * Checks the rows the message center shows for the signed-in tourist. The test starts TestBackend,
 * opens MessageCenterActivity and lays out its list. It then finds each row by its title and
 * checks the time text, whether the chevron shows and the title colour. The try/finally stops the
 * backend even when an assertion fails.
 */
package pelvorio.de.tuishuibaoandroid.code.common.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;

@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {

    @Test
    public void messageRowsShowTitleTimeAndMarkProblems() {
        TestBackend backend = TestBackend.start();
        try {
            backend.signInTourist();
            MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
            TestBackend.idle();
            RecyclerView list = centre.findViewById(R.id.mRecyclerView);
            // Rows are only created once the RecyclerView is measured and laid out; 480 by 800 is
            // tall enough to hold both messages.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);

            // Exactly two rows exist, one per message the backend returns for this account.
            assertEquals(2, list.getChildCount());
            View first = row(list, "Your tax form was stamped");
            View second = row(list, "Please upload your passport again");
            // The expected text is formatted in the JVM's default time zone with the same pattern,
            // so the assertion holds in any zone.
            assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1700000000000L)), ((TextView) first.findViewById(R.id.msg_time)).getText().toString());
            // The first message has no problem, so its chevron is GONE; the second shows the
            // chevron and the message_problem colour.
            assertEquals(View.GONE, first.findViewById(R.id.chevron_icon).getVisibility());
            assertEquals(View.VISIBLE, second.findViewById(R.id.chevron_icon).getVisibility());
            assertEquals(centre.getResources().getColor(R.color.message_problem),
                    ((TextView) second.findViewById(R.id.msg_title)).getCurrentTextColor());
        } finally {
            backend.stop();
        }
    }

    /** The shown row whose title is the given text. */
    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row matches only when its msg_title text equals the given title exactly.
            if (title.equals(((TextView) row.findViewById(R.id.msg_title)).getText().toString())) return row;
        }
        // Failing with the title in the message shows which row was not laid out.
        throw new AssertionError("no row " + title);
    }
}
