/*
 * Checks that tapping a country in NationalityActivity posts a LoginEvent on the RxBus carrying
 * that country's calling code, and finishes the screen. The event type is registered and the
 * callback subscribed before the screen is built. The callback records every code it receives in
 * picked.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import unnamed.EventCallback;
import unnamed.LoginEvent;
import unnamed.RxBus;

/** The calling-code picker. (The scanner's licence refusal: PassportProfileTest, through the scan screen.) */
@RunWith(RobolectricTestRunner.class)
public class StartAccountScreensTest {

    @Test
    public void pickingACountryHandsItsCallingCodeToTheScreenBelow() {
        // Final so the anonymous callback can add to it.
        final List<String> picked = new ArrayList<>();
        RxBus.getInstance().register(LoginEvent.class);
        RxBus.getInstance().subscribe(new EventCallback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent event) {
                picked.add(event.getNationality().getPhone());
            }
        });
        NationalityActivity screen = Robolectric.buildActivity(NationalityActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_recyclerview);
        // Measuring and laying out the list creates its rows; without this pass
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        // Adapter position 1 is the second country in the list.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestBackend.idle();

        // Only the last code recorded is compared, so any earlier codes in picked do not affect
        // the result.
        assertEquals("+49", picked.get(picked.size() - 1));
        assertTrue(screen.isFinishing());
    }
}
