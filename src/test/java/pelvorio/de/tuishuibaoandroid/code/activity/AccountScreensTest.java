package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.click;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.next;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.text;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.toast;
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.type;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.NewMeFragment;
import pelvorio.de.tuishuibaoandroid.code.common.fragment.RollFragmentTest;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import unnamed.PrefsHelper;
import unnamed.UserPreferences;

/** Password reset and change, contact changes with codes, the message centre, help and the passport view. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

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
     * Telephone and email are copied from seeded user 1, so the verify pages show what the server
     * holds. The name and passport number are set only here, and the passport view test depends on
     * them.
     */
    void signInTourist() {
        backend.signInTourist();
        JsonObject seeded = backend.server.data().user(1);
        UserModel user = new UserModel();
        user.userId = 1;
        user.apiKey = "tourist-api-key";
        user.telephone = seeded.get("telephone").getAsString();
        user.email = seeded.get("email").getAsString();
        user.firstname = "Wei";
        user.lastname = "Li";
        user.passID = "E12345678";
        UserPreferences.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    String codeSentTo(String telephone) {
        // The key is the full number with its prefix, e.g. "+8613800000001", even though the
        // screen types "13800000001". If no code was recorded for the number, getAsJsonObject
        // yields null and the chained get throws a NullPointerException.
        return backend.server.data().map("verificationCodes").getAsJsonObject(telephone).get("code").getAsString();
    }

    @Test
    public void aForgottenPasswordIsResetByPhoneWithTheCode() {
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        type(reset, R.id.et_phone, "13800000001");
        click(reset, R.id.tv_verify_code);
        assertEquals(text(R.string.server_auth_error), toast());
        type(reset, R.id.et_code, codeSentTo("+8613800000001"));
        type(reset, R.id.et_pwd, "brand-new-pass");
        click(reset, R.id.btn_reset_submit);

        assertEquals(text(R.string.reset_success), toast());
        assertTrue(reset.isFinishing());
        assertEquals("brand-new-pass", backend.server.data().user(1).get("password").getAsString());
    }

    @Test
    public void aResetRefusesAnEmptyFieldAndAWrongCode() {
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        // The fields are checked in the order phone, code, password, and each click reports the
        // first one that is missing.
        click(reset, R.id.btn_reset_submit);
        assertEquals(text(R.string.please_input_phone), toast());
        type(reset, R.id.et_phone, "13800000001");
        click(reset, R.id.tv_verify_code);
        click(reset, R.id.btn_reset_submit);
        assertEquals(text(R.string.code_not_empty), toast());
        type(reset, R.id.et_code, "999999x");
        click(reset, R.id.btn_reset_submit);
        assertEquals(text(R.string.please_input_pwd), toast());
        type(reset, R.id.et_pwd, "brand-new-pass");
        click(reset, R.id.btn_reset_submit);

        // A wrong code gets the same code_not_empty toast as an empty one, the page stays open and
        // the seeded password is untouched.
        assertEquals(text(R.string.code_not_empty), toast());
        assertFalse(reset.isFinishing());
        assertEquals("tourist-pass", backend.server.data().user(1).get("password").getAsString());
    }

    @Test
    public void aForgottenPasswordIsResetByEmail() {
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        // by_email switches the form to email, so only the address is needed before submitting.
        click(reset, R.id.by_email);
        type(reset, R.id.et_email, "tourist@example.com");
        click(reset, R.id.btn_reset_submit);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.email_sent_tip, "tourist@example.com"), toast());
        JsonElement mail = backend.server.data().list("mails").get(0);
        assertEquals("tourist@example.com", mail.getAsJsonObject().get("to").getAsString());
    }

    @Test
    public void thePasswordIsChangedWhenBothNewOnesMatch() {
        signInTourist();
        ResetPasswordActivity change = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        type(change, R.id.password_old, "tourist-pass");
        // With only the old password typed, the empty new one is refused first.
        click(change, R.id.btn_change_password);
        assertEquals(text(R.string.password_empty), toast());
        type(change, R.id.password_new, "changed-pass-1");
        type(change, R.id.password_change_check, "changed-pass-2");
        click(change, R.id.btn_change_password);
        // Two different new passwords are refused, and the stored password is left as it was.
        assertEquals(text(R.string.pwd_not_same), toast());
        assertEquals("tourist-pass", backend.server.data().user(1).get("password").getAsString());

        type(change, R.id.password_change_check, "changed-pass-1");
        click(change, R.id.btn_change_password);
        assertEquals(text(R.string.change_password_success), toast());
        assertEquals("changed-pass-1", backend.server.data().user(1).get("password").getAsString());
    }

    @Test
    public void theTelephoneIsChangedWithItsCode() {
        signInTourist();
        VerifyTelephoneActivity verify = Robolectric.buildActivity(VerifyTelephoneActivity.class).setup().get();
        // The page shows the saved telephone with its "+86" prefix.
        assertEquals("+8613800000001", ((TextView) verify.findViewById(R.id.value)).getText().toString());
        click(verify, R.id.chang_value);
        assertEquals(UpdateTelephoneActivity.class.getName(), next(verify));

        // The update page is built on its own, not from the intent that next just read.
        UpdateTelephoneActivity update = Robolectric.buildActivity(UpdateTelephoneActivity.class).setup().get();
        type(update, R.id.et_update_phone, "13900000003");
        click(update, R.id.tv_test_code);
        type(update, R.id.update_tel_confirm_code, "000000x");
        click(update, R.id.btn_send_code);
        assertEquals(text(R.string.error_message_wrong_code), toast());

        type(update, R.id.update_tel_confirm_code, codeSentTo("+8613900000003"));
        click(update, R.id.btn_send_code);
        assertTrue(update.isFinishing());
        assertEquals("+8613900000003", backend.server.data().user(1).get("telephone").getAsString());
    }

    @Test
    public void theEmailIsChangedAndAVerificationMailSent() {
        signInTourist();
        VerifiyEmailActivity verify = Robolectric.buildActivity(VerifiyEmailActivity.class).setup().get();
        assertEquals("tourist@example.com", ((TextView) verify.findViewById(R.id.value)).getText().toString());
        click(verify, R.id.chang_value);
        assertEquals(UpdateEmailActivity.class.getName(), next(verify));

        UpdateEmailActivity update = Robolectric.buildActivity(UpdateEmailActivity.class).setup().get();
        type(update, R.id.et_update_email, "");
        click(update, R.id.btn_send_email);
        assertEquals(text(R.string.general_input_email_address), toast());
        // another user's address: the server refuses it, and the stored one stays
        type(update, R.id.et_update_email, "guide@example.com");
        click(update, R.id.btn_send_email);
        // error_server is formatted with the status 406 for this refusal.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_server, 406), toast());
        assertEquals("tourist@example.com", PrefsHelper.get(update, "myPref", "email", ""));
        type(update, R.id.et_update_email, "li.wei@example.com");
        click(update, R.id.btn_send_email);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("li.wei@example.com", backend.server.data().user(1).get("email").getAsString());
        assertFalse(backend.server.data().user(1).get("emailVerified").getAsBoolean());
    }

    @Test
    public void theMessageDotLeadsToTheMessageCentreWhichListsAndReadsThem() {
        signInTourist();
        // This flag makes the Me page show the message dot.
        PrefsHelper.putBoolean(RuntimeEnvironment.getApplication(), "myPref", "key_sp_notification", true);
        RollFragmentTest.Host host = Robolectric.buildActivity(RollFragmentTest.Host.class).setup().get();
        NewMeFragment me = new NewMeFragment();
        // RollFragmentTest.Host only holds the fragment. commitNow attaches it at once, so its
        // views exist before idle runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        TestBackend.idle();
        assertEquals(View.VISIBLE, me.titlebar.mBulletView.getVisibility());
        click(host, R.id.message_center);
        assertEquals(MessageCenterActivity.class.getName(), next(host));
        // Opening the message centre hides the dot straight away and writes the flag back as
        // false.
        assertEquals(View.GONE, me.titlebar.mBulletView.getVisibility());
        // The default is true, so a missing key fails this assertion; only an explicit false
        // passes.
        assertFalse(PrefsHelper.getBoolean(host, "myPref", "key_sp_notification", true));

        MessageCenterActivity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TestBackend.idle();
        RecyclerView list = centre.findViewById(R.id.mRecyclerView);
        // A RecyclerView creates no item views until it is measured and laid out; without this
        // step findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Please upload your passport again", ((TextView) newest.findViewById(R.id.msg_title)).getText().toString());
        for (JsonElement m : backend.server.data().list("messages")) {
            if (m.getAsJsonObject().get("userId").getAsLong() == 1) assertTrue(m.getAsJsonObject().get("read").getAsBoolean());
        }
        newest.performClick();
        TestBackend.idle();
        // Clicking this message opens the passport scan.
        assertEquals(PassportScanActivity.class.getName(), next(centre));
    }

    @Test
    public void helpLeadsToFeedbackWechatAndAbout() {
        FeedbackAndHelpActivity help = Robolectric.buildActivity(FeedbackAndHelpActivity.class).setup().get();
        click(help, R.id.feedback_entry);
        assertEquals(FeedbackActivity.class.getName(), next(help));
        click(help, R.id.official_wechat);
        assertEquals(FollowWechatActivity.class.getName(), next(help));
        click(help, R.id.about_us);
        assertEquals(AboutActivity.class.getName(), next(help));
        click(help, R.id.refund_process);
        // Each of the four entries starts its own screen; refund_process opens a WebViewActivity.
        assertEquals(WebViewActivity.class.getName(), next(help));
    }

    @Test
    public void theCertifiedPassportViewShowsThePassportAndOffersANewScan() {
        signInTourist();
        CertificationReActivity view = Robolectric.buildActivity(CertificationReActivity.class).setup().get();
        // The name is shown as last name, a comma, then first name, with no space: "Li" and "Wei"
        // give "Li,Wei".
        assertEquals("Li,Wei", ((TextView) view.findViewById(R.id.tv_certification_certification_name)).getText().toString());
        assertEquals("E12345678", ((TextView) view.findViewById(R.id.tv_certification_certification_no)).getText().toString());
        click(view, R.id.iv_certification_scan_passport);
        assertEquals(PassportScanActivity.class.getName(), next(view));
    }
}
