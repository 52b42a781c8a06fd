/*
 * Drives the login, landing, registration and server-change activities under Robolectric. Each
 * test runs against a TestBackend started fresh before it and stopped after it. Each test then
 * checks the next screen started, the latest toast, the values kept under myPref and the records
 * the backend holds. The static helpers click, type, next, toast and text are shared:
 * MainScreensTest and PassportProfileTest import them statically. Because click idles after every
 * tap, each assertion that follows sees the finished request and any navigation or toast it
 * caused.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import unnamed.ApiClient;
import unnamed.PrefsHelper;

/** Logging in (password by phone or e-mail, third party), registering, switching the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {

    TestBackend backend;

    @Before
    public void setUp() {
        // A new backend per test keeps seeded users, stored codes and sessions from one test out
        // of the next; tearDown stops it again.
        backend = TestBackend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Performs the view's click and then calls TestBackend.idle, so requests and posted UI work
     * started by the click have finished before the caller asserts.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        TestBackend.idle();
    }

    /**
     * Only sets the text, without idling; the screen reads the field when a later click submits.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Takes the next queued intent the activity started and returns its target class name, or null
     * when none is queued. Each call consumes one intent, so a second call right after a single
     * navigation returns null.
     */
    static String next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Reads the most recent toast shown anywhere in the app, not one tied to a given activity.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Resolves a string resource, so assertions compare with the app's own message text instead of
     * a literal.
     */
    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void passwordLoginByPhoneOpensMainAndKeepsTheSession() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "tourist-pass");
        click(login, R.id.submit);

        // Exactly one screen is started, and the api key of the seeded tourist is kept under
        // myPref, which is what keeps the session.
        assertEquals(MainActivity.class.getName(), next(login));
        assertNull(next(login));
        assertEquals("tourist-api-key", PrefsHelper.getString(login, "myPref", "apiKey", null));
    }

    /** The seeded guide by e-mail: the guide's main screen, or the scan once the passport data is gone. */
    @Test
    public void passwordLoginByEmailOpensTheGuidesMainOrWithoutPassportDataTheScan() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switching to e-mail mode first makes the same submit button log in with the e-mail
        // field.
        click(login, R.id.by_email);
        type(login, R.id.et_email, "guide@example.com");
        type(login, R.id.et_pwd, "guide-pass");
        click(login, R.id.submit);
        assertEquals(MainActivity.class.getName(), next(login));
        // The e-mail login of the seeded guide stores isGuide as true.
        assertTrue(PrefsHelper.get(login, "myPref", "isGuide", false));

        // Removing passID from seeded user 2 leaves the guide without passport data. The fields
        // keep their text, so one more submit logs in again, and this time the screen routes to
        // the passport scan.
        backend.server.data().user(2).remove("passID");
        click(login, R.id.submit);
        assertEquals(PassportScanActivity.class.getName(), next(login));
    }

    @Test
    public void loginChecksItsFieldsAndShowsTheMessageOfA401() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With every field empty, the blank-phone message is the one shown.
        click(login, R.id.submit);
        assertEquals(text(R.string.error_blank_phone), toast());
        // The password is not empty here, so the toast comes from the five-digit phone number
        // failing the format check.
        type(login, R.id.et_phone, "12345");
        type(login, R.id.et_pwd, "x");
        click(login, R.id.submit);
        assertEquals(text(R.string.error_invalid_phone_number), toast());

        // A well-formed number with a wrong password reaches the backend, whose 401 message is
        // shown. No screen opens and the password field is emptied.
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "wrong-pass");
        click(login, R.id.submit);
        assertEquals(text(R.string.warning_invalid_credential), toast());
        assertNull(next(login));
        assertEquals("", ((EditText) login.findViewById(R.id.et_pwd)).getText().toString());
    }

    @Test
    public void thirdPartyLoginShowsWhyItCannotRunHere() {
        NewLoginActivity landing = Robolectric.buildActivity(NewLoginActivity.class).setup().get();
        // In the test environment the third-party button only shows the not-installed toast; the
        // two buttons below it open login and registration.
        click(landing, R.id.ll_login_wechat);
        assertEquals(text(R.string.weixin_not_installed), toast());
        click(landing, R.id.bt_login);
        assertEquals(LoginActivity.class.getName(), next(landing));
        click(landing, R.id.bt_regist);
        assertEquals(RegistActivity.class.getName(), next(landing));
    }

    @Test
    public void registeringByPhoneUsesTheSmsCodeThenOpensTheScan() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.et_phone, "13900000009");
        // Requesting a code makes the backend store it under the number in +86 form, so the test
        // reads the code back from the backend data instead of receiving an SMS.
        click(regist, R.id.tv_verify_code);
        JsonObject sent = backend.server.data().map("verificationCodes").getAsJsonObject("+8613900000009");
        type(regist, R.id.et_code, sent.get("code").getAsString());
        type(regist, R.id.et_pwd, "new-pass-1");
        type(regist, R.id.et_okpwd, "new-pass-1");
        // The agreement box must be ticked, or registration stops with a toast, as the next test
        // shows.
        click(regist, R.id.cb_agreement_cb);
        click(regist, R.id.regist);

        assertEquals(PassportScanActivity.class.getName(), next(regist));
        // The new account is found by the +86 form of the number, and its stored password is the
        // one typed.
        assertEquals("new-pass-1", backend.server.data().userByLogin("+8613900000009").get("password").getAsString());
    }

    @Test
    public void registrationRefusesAWrongCodeMismatchedPasswordsAndTheUncheckedAgreement() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        type(regist, R.id.et_phone, "13900000008");
        click(regist, R.id.tv_verify_code);
        type(regist, R.id.et_code, "000000x");
        type(regist, R.id.et_pwd, "new-pass-1");
        type(regist, R.id.et_okpwd, "new-pass-2");
        // Three faults are present at once. The checks report the agreement first, then the
        // password mismatch, then the code, each toast appearing only once the earlier fault is
        // cleared.
        click(regist, R.id.regist);
        assertEquals(text(R.string.plz_agree_the_protocol), toast());
        click(regist, R.id.cb_agreement_cb);
        click(regist, R.id.regist);
        assertEquals(text(R.string.pwd_not_same), toast());
        type(regist, R.id.et_okpwd, "new-pass-1");
        click(regist, R.id.regist);
        assertEquals(text(R.string.code_not_empty), toast());
        // None of the refused attempts creates an account.
        assertNull(backend.server.data().userByLogin("+8613900000008"));
    }

    @Test
    public void registeringByEmail() {
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // E-mail registration goes through without a verification code: none is requested or typed
        // before submit.
        click(regist, R.id.by_email);
        type(regist, R.id.et_email, "new@example.com");
        type(regist, R.id.et_pwd, "new-pass-1");
        type(regist, R.id.et_okpwd, "new-pass-1");
        click(regist, R.id.cb_agreement_cb);
        click(regist, R.id.regist);

        assertEquals(PassportScanActivity.class.getName(), next(regist));
        assertEquals("new-pass-1", backend.server.data().userByLogin("new@example.com").get("password").getAsString());
    }

    @Test
    public void changeServerPointsTheAppAtTheGivenAddressAndSignsOut() {
        // A signed-in session is stored first, so the test can observe that the change signs it
        // out.
        TestBackend.signIn(1, "tourist-api-key", false);
        ChangeServerActivity screen = Robolectric.buildActivity(ChangeServerActivity.class).setup().get();
        // The new address is the running test backend's own port, so later requests still reach
        // it.
        String here = "http://127.0.0.1:" + backend.server.port() + "/rest/";
        type(screen, R.id.cus, here);
        click(screen, R.id.confirm);

        assertEquals(NewLoginActivity.class.getName(), next(screen));
        assertNull(PrefsHelper.getString(screen, "myPref", "apiKey", null));
        // The new base URL is held in the static field ApiClient.restBaseUrl, so it applies to
        // every later request made through ApiClient in this process.
        assertEquals(here, ApiClient.restBaseUrl);
    }
}
