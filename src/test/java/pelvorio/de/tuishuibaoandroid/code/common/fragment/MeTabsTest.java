/*
 * Tests the tourist's and the guide's "me" tabs, each hosted in RollFragmentTest.Host. show signs
 * the account in on the backend and also saves the same UserModel to UserPreferences before
 * building the host, then attaches the tab and idles. The tests tap entries and read the next
 * started activity through Robolectric's shadow. They also feed a scanner result back to the tab.
 * Each test gets its own backend from setUp, stopped in tearDown.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.activity.FeedbackAndHelpActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.PayVisitorActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.ReceiptActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.SimpleScannerActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.WaitSyActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import unnamed.UserPreferences;

/** The "me" tabs: the tourist's (statistics, banners, entries, QR card, a scanned form) and the guide's. */
@RunWith(RobolectricTestRunner.class)
public class MeTabsTest {

    TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * show replaces this host on each call; next and scan read what was started on it.
     */
    RollFragmentTest.Host host;

    <F extends Fragment> F show(F tab, long userId, String apiKey, boolean guide) {
        // The backend sign-in and the locally saved user are both set before the host is built,
        // since the tab is created inside it.
        TestBackend.signIn(userId, apiKey, guide);
        UserModel user = new UserModel();
        user.userId = userId;
        user.apiKey = apiKey;
        user.guide = guide;
        UserPreferences.saveUser(org.robolectric.RuntimeEnvironment.getApplication(), user);
        host = Robolectric.buildActivity(RollFragmentTest.Host.class).setup().get();
        // commitNow attaches the tab at once, and idle lets its statistics load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestBackend.idle();
        return tab;
    }

    String next() {
        Intent next = shadowOf(host).getNextStartedActivity();
        // Returns null when nothing was started; otherwise the target's class name.
        return next == null ? null : next.getComponent().getClassName();
    }

    void click(View v) {
        v.performClick();
        TestBackend.idle();
    }

    /** Taps the tab's scan entry, then answers the scanner it opened with the given text. */
    void scan(View entry, String text) {
        // The camera permission is granted before the tap, and the tap must start
        // SimpleScannerActivity.
        shadowOf(host.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        click(entry);
        Intent scanner = shadowOf(host).getNextStartedActivity();
        assertEquals(SimpleScannerActivity.class.getName(), scanner.getComponent().getClassName());
        shadowOf(host).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("QRText", text));
        TestBackend.idle();
    }

    @Test
    public void touristTabShowsStatisticsBannersAndOpensItsEntries() {
        NewMeFragment me = show(new NewMeFragment(), 1, "tourist-api-key", false);
        // These figures come from the backend data for user 1: 9 forms in total, €12.5 and 7
        // unfinished.
        assertEquals("9", me.valueTotal.getText().toString());
        assertEquals("€12.5", me.valueMoney.getText().toString());
        assertEquals("7", me.valueUnfinish.getText().toString());
        assertEquals(View.VISIBLE, me.banner.getVisibility());

        click(me.userinfo);
        assertEquals(ProfileActivity.class.getName(), next());
        click(me.wallet);
        assertEquals(PayVisitorActivity.class.getName(), next());
        click(me.help);
        assertEquals(FeedbackAndHelpActivity.class.getName(), next());

        // qrCode opens a dialog card showing the user's name in the form the backend gives it.
        click(me.qrCode);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("Li, Wei", ((TextView) card.findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aFormScannedOnTheTouristTabIsActivatedAndOpened() {
        NewMeFragment me = show(new NewMeFragment(), 1, "tourist-api-key", false);
        scan(me.taxAdd, "{\"id\":201,\"isIdentifier\":false}");
        Intent receipt = shadowOf(host).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        // Reading the extra through getExtras().get and String.valueOf accepts FormId whether it
        // is stored as a number or as text.
        assertEquals("201", String.valueOf(receipt.getExtras().get("FormId")));
    }

    @Test
    public void guideTabShowsCommissionAndBindsAScannedReceipt() {
        // The guide is user 2, signed in with guide set to true.
        NewMeGuideFragment me = show(new NewMeGuideFragment(), 2, "guide-api-key", true);
        assertEquals("13", me.valuePoint.getText().toString());
        assertEquals("0", me.valueTotal.getText().toString());
        assertEquals("€88.4 pending", me.valueSy.getText().toString());
        click(me.parentCommission);
        assertEquals(WaitSyActivity.class.getName(), next());
        click(me.wallet);
        assertEquals(PayActivity.class.getName(), next());

        // With isIdentifier true, the code carries a form identifier string instead of a numeric
        // id. After the scan a dialog shows and the server has set form 202's guide to user 2.
        scan(me.bindTaxReceipt, "{\"id\":\"DE-200202\",\"isIdentifier\":true}");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, backend.server.data().find("forms", "formId", 202)
                .getAsJsonObject("guide").get("userId").getAsLong());
    }
}
