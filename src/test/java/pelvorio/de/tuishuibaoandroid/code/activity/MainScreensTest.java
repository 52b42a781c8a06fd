/*
 * Exercises the splash screen, the main screen for tourists and guides, its back handling, the
 * location upload and the guide's agreement gate. Each test runs against a fresh TestBackend and
 * uses the click, next, text and toast helpers from LoginScreensTest. Tests sign in a tourist or a
 * guide before building MainActivity, then idle so fragments, dialogs and requests settle. The
 * tabs helper lists the fragment classes the fragment manager holds, and started searches the
 * queued intents for one target. LocationClient.setFix sets shared state, so tearDown resets it to
 * null before stopping the backend.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.click;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.next;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.text;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.toast;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewFormFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeGuideFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewStoreFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.TouristStoreV2Fragment;
import unnamed.PrefsHelper;

/** The splash, the main screen's tabs and gates, its location, the guide's agreement. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        LocationClient.setFix(null);
        backend.stop();
    }

    /**
     * Lists the classes of all fragments currently added, so tests check which tabs are present
     * regardless of their order.
     */
    static List<Class<?>> tabs(MainActivity main) {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) out.add(f.getClass());
        return out;
    }

    /** The first intent the activity started for {@code screen}, or null. */
    static Intent started(android.app.Activity activity, Class<?> screen) {
        Intent next;
        // Drains queued intents until one targets the given screen, skipping intents without a
        // component. Intents passed over are consumed, so a later search will not see them.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    @Test
    public void splashShowsTheIntroOnceThenPlaysAndOpensLoginOrMain() throws InterruptedException {
        FullScreenActivity first = Robolectric.buildActivity(FullScreenActivity.class).setup().get();
        // On the first launch the intro banner is visible, and skip goes straight to the landing
        // screen.
        assertTrue(first.bannerLayout.isShown());
        click(first, R.id.btn_skip);
        assertEquals(NewLoginActivity.class.getName(), next(first));

        // With a stored session, the second launch hides the banner and waits for the animation
        // instead.
        TestBackend.signIn(1, "tourist-api-key", false);
        FullScreenActivity again = Robolectric.buildActivity(FullScreenActivity.class).setup().get();
        assertFalse(again.bannerLayout.isShown());
        // Lottie parses the animation on a background thread, then hands it to the main looper.
        for (int i = 0; i < 500 && again.animationView.getComposition() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Advances the main looper's clock by thirty seconds, so the delayed work after the
        // animation runs and the next screen is started.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), next(again));
    }

    @Test
    public void touristGetsFormsStoresMeAndTheFirstUseDialogOnlyOnce() {
        backend.signInTourist();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        List<Class<?>> tabs = tabs(main);
        assertTrue(tabs.contains(NewFormFragment.class));
        assertTrue(tabs.contains(TouristStoreV2Fragment.class));
        assertTrue(tabs.contains(NewMeFragment.class));
        // The first launch of the main screen shows the first-use dialog; it is dismissed before
        // the second launch.
        Dialog firstUse = ShadowDialog.getLatestDialog();
        assertNotNull(firstUse);
        assertTrue(firstUse.isShowing());
        firstUse.dismiss();

        // Resetting clears the recorded dialogs, so a null afterwards proves the second launch
        // showed none.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        TestBackend.idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        backend.signInTourist();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Intents started during setup are dropped, so the checks below see only what the back
        // presses start.
        shadowOf(main).clearNextStartedActivities();
        // The first back press only shows the exit prompt. The second starts a home-category
        // intent, which is how the app is left.
        main.onBackPressed();
        assertEquals(text(R.string.main_exit_prompt), toast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onBackPressed();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aGuideWhoHasNotSignedGetsTheAgreementAndSigningLiftsTheGate() {
        backend.signInGuide();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        List<Class<?>> tabs = tabs(main);
        assertTrue(tabs.contains(RollFragment.class));
        assertTrue(tabs.contains(NewStoreFragment.class));
        assertTrue(tabs.contains(NewMeGuideFragment.class));
        // A guide who has not signed gets the agreement screen started on top of the main screen.
        Intent gate = started(main, AgreementActivity.class);
        assertNotNull(gate);

        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, gate).setup().get();
        // Back on the agreement is refused with a toast, and the screen stays open.
        agreement.onBackPressed();
        assertEquals(text(R.string.please_read_carefully), toast());
        assertFalse(agreement.isFinishing());
        // Confirming records signGdpr as true on the backend's user 2 and closes the agreement.
        click(agreement, R.id.confirm);
        assertTrue(agreement.isFinishing());
        assertTrue(backend.server.data().user(2).get("signGdpr").getAsBoolean());

        // A fresh main launch after signing starts no agreement.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();
        assertNull(started(again, AgreementActivity.class));
    }

    @Test
    public void theLocationNamesTheCityAndIsUploaded() {
        backend.signInTourist();
        // Fine location is granted, and setFix makes LocationClient hand this fix to the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        BDLocation fix = new BDLocation();
        fix.setLatitude(48.14);
        fix.setLongitude(11.58);
        fix.setCity("München");
        fix.setCountry("Deutschland");
        LocationClient.setFix(fix);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idle();

        // The city kept under myPref is not the fix's raw city string but the name the screen maps
        // it to. The upload carries the tourist's user id and the latitude.
        assertEquals("慕尼黑", PrefsHelper.getString(main, "myPref", "city", null));
        // The upload ends up as the first entry of the backend's collectedInfos list.
        JsonObject info = backend.server.data().list("collectedInfos").get(0).getAsJsonObject();
        assertEquals("1", info.get("userId").getAsString());
        assertEquals("48.14", info.get("latitude").getAsString());
    }
}
