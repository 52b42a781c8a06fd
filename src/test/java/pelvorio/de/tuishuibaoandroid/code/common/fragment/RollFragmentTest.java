/*
 * Tests the guide's name-list tab, RollFragment, inside Host, a minimal BaseActivity that
 * MeTabsTest reuses. setUp signs the guide in on a fresh backend. The first test loads templates
 * and banners, deletes the first template by long press and confirm, and then checks both the list
 * and the server record. The second test opens the photo screen and closes it with its arrow.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

/** The guide's name-list tab: the templates and banners from the server, a template deleted. */
@RunWith(RobolectricTestRunner.class)
public class RollFragmentTest {

    /** The tab's host, as the app's main screen is a BaseActivity. */
    public static class Host extends BaseActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // An empty FrameLayout is enough, because the tab is added to android.R.id.content.
            setContentView(new android.widget.FrameLayout(this));
        }
    }

    TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.signInGuide();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsTemplatesAndBannersThenDeletesOne() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RollFragment f = new RollFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        TestBackend.idle();
        RecyclerView list = f.recyclerView;
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows, 1000 by 2000, is what
        // creates the rows getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // urls holds the banner images loaded for the tab, two here.
        assertEquals(2, f.urls.size());
        TextView title = list.getChildAt(0).findViewById(R.id.roll_title);
        // startsWith is used because the title holds more text after the name and number.
        assertTrue(title.getText().toString().startsWith("ZHAO LIU,E44444444"));
        assertEquals("2024.06.01 - 2024.06.10", ((TextView) list.getChildAt(0).findViewById(R.id.roll_time)).getText().toString());

        // The long press opens a confirmation dialog whose positiveButton confirms. Idling after
        // each step lets the dialog appear and then lets the delete request finish.
        list.getChildAt(0).performLongClick();
        TestBackend.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        TestBackend.idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        JsonObject deleted = backend.server.data().find("nameListTemplates", "uuid", "tpl-munich-june");
        // The template is not removed from the server data; its status becomes "invalid".
        assertEquals("invalid", deleted.get("status").getAsString());
    }

    @Test
    public void addByPhotoOpensItsScreenWhoseArrowClosesIt() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RollFragment f = new RollFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // The tap starts PhotoRollActivity, and the recorded Intent builds that screen with the
        // same extras.
        f.getView().findViewById(R.id.photo_roll).performClick();
        TestBackend.idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        PhotoRollActivity photo = Robolectric.buildActivity(PhotoRollActivity.class, next).setup().get();
        photo.findViewById(R.id.close_view).performClick();
        TestBackend.idle();
        // The close_view arrow finishes the screen.
        assertTrue(photo.isFinishing());
    }
}
