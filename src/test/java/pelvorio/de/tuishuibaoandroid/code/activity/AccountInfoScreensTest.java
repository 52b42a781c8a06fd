package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import unnamed.UserPreferences;

/** The account's read-only pages: the stored address with its change entry, the WeChat account page. */
@RunWith(RobolectricTestRunner.class)
public class AccountInfoScreensTest {

    @Test
    public void verifyAddressShowsTheStoredAddressAndAnswersChange() {
        UserModel user = new UserModel();
        user.userId = 1;
        user.apiKey = "tourist-api-key";
        user.address = "Beijing, Chaoyang 1";
        // The user must be saved before setup, because the assertion right after setup already
        // expects the address on screen.
        UserPreferences.saveUser(RuntimeEnvironment.getApplication(), user);

        VerifyAddressActivity screen = Robolectric.buildActivity(VerifyAddressActivity.class).setup().get();
        assertEquals("Beijing, Chaoyang 1", ((TextView) screen.findViewById(R.id.value)).getText().toString());

        screen.findViewById(R.id.chang_value).performClick();
        TestBackend.idle();
        // The change entry is expected to hand RESULT_OK back to the caller and finish the page.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void followWechatPageClosesWithBack() {
        FollowWechatActivity screen = Robolectric.buildActivity(FollowWechatActivity.class).setup().get();
        screen.findViewById(R.id.back).performClick();
        TestBackend.idle();
        assertTrue(screen.isFinishing());
    }
}
