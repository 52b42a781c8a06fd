/*
 * Checks the photo viewer, which is built from an intent carrying a list of image paths and a
 * start position. Its pager should hold one page per path, open on the page at that position, and
 * finish when the close button is tapped.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class PhotoCheckActivityTest {

    @Test
    public void pagesThroughTheFormImagesFromTheTappedOne() {
        // The position is zero-based, so 1 with two paths starts the pager on the second image.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoCheckActivity.class)
                .putStringArrayListExtra("imgs", new ArrayList<>(Arrays.asList("receipts/102/a.jpg", "receipts/102/b.jpg")))
                .putExtra("position", 1);
        PhotoCheckActivity activity = Robolectric.buildActivity(PhotoCheckActivity.class, intent).setup().get();

        // The item count follows the size of the "imgs" list, two here.
        assertEquals(2, activity.banner.getItemCount());
        assertEquals(1, activity.banner.getCurrentItem());

        activity.findViewById(R.id.close).performClick();
        // The finishing state is read only after TestBackend.idle returns, so whatever the click
        // posted has run first.
        TestBackend.idle();
        assertTrue(activity.isFinishing());
    }
}
