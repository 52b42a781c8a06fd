/*
 * Tests three widgets with a plain AppCompatActivity as their context. SideLetterBar is fed
 * synthetic touches and reports letters, CardInputEditText groups typed digits, and CustomDialog's
 * builder fills its views and passes button taps to listeners. No backend is involved.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * JUnit builds one instance per test method, so each test gets a fresh activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static MotionEvent touch(int action, float y) {
        long t = SystemClock.uptimeMillis();
        // Each event sits at x 10 with the given y, and its down time and event time are both now.
        return MotionEvent.obtain(t, t, action, 10, y, 0);
    }

    @Test
    public void sideLetterBarReportsTheLetterUnderTheFingerOncePerLetter() {
        SideLetterBar bar = new SideLetterBar(activity);
        // split("") yields the 26 single letters.
        String[] letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".split("");
        bar.setSideBarAZ(letters);
        // The bar is only laid out, not measured, and the letters share its 1800-pixel height.
        bar.layout(0, 0, 40, 1800);
        List<String> chosen = new ArrayList<>();
        bar.setOnLetterChangedListener(chosen::add);
        TextView overlay = new TextView(activity);
        bar.setOverlay(overlay);

        // Down at 285 and a move to 290 land on the same letter, so C is reported only once.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 285));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 290));
        // At 1455 the finger is on Z, which the overlay shows.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1455));
        assertEquals("Z", overlay.getText().toString());
        // At 1900 the finger is past the bar's bottom at 1800; the test expects no new report, so
        // the last letter stays Z.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 1900));
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1900));

        assertEquals(List.of("C", "Z"), chosen);
        // Lifting the finger hides the overlay.
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void cardInputGroupsTypedDigitsByFour() {
        CardInputEditText card = new CardInputEditText(activity, null);
        // Appending one character at a time acts like typing, so the grouping runs after each
        // digit.
        for (char c : "6222021234567".toCharArray()) {
            card.append(String.valueOf(c));
        }
        // The 13 digits get a space after the 4th, 8th and 12th digit, and getTextWithoutSpace
        // strips those spaces again.
        assertEquals("6222 0212 3456 7", card.getText().toString());
        assertEquals("6222021234567", card.getTextWithoutSpace());

        CardInputEditText plain = new CardInputEditText(activity, null);
        // setNeed(false) turns the grouping off.
        plain.setNeed(false);
        for (char c : "123456".toCharArray()) {
            plain.append(String.valueOf(c));
        }
        assertEquals("123456", plain.getText().toString());
    }

    @Test
    public void customDialogShowsItsTextsAndReportsItsButtons() {
        List<Integer> clicks = new ArrayList<>();
        TextView content = new TextView(activity);
        content.setId(View.generateViewId());
        // The second setMessage replaces the first, so "styled" is shown. No positive button is
        // set, so that button is GONE.
        CustomDialog dialog = new CustomDialog.Builder(activity)
                .setMessage("plain")
                .setMessage(new android.text.SpannableStringBuilder("styled"))
                .setNegativeButton(R.string.cancel, (d, which) -> clicks.add(which))
                .setThirdButton("third", (d, which) -> clicks.add(which))
                .setContentView(content)
                .create();
        dialog.show();

        assertEquals("styled", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // The view passed to setContentView is placed in the dialog and found by its generated id.
        assertSame(content, dialog.findViewById(content.getId()));
        assertEquals(View.GONE, dialog.findViewById(R.id.positiveButton).getVisibility());
        dialog.findViewById(R.id.negativeButton).performClick();
        dialog.findViewById(R.id.thirdButton).performClick();
        // The negative button reports BUTTON_NEGATIVE, and the third button's listener receives
        // BUTTON_POSITIVE as its which value.
        assertEquals(List.of(DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE), clicks);
    }
}
