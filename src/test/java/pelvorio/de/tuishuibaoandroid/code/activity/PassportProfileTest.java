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
import static pelvorio.de.tuishuibaoandroid.code.activity.LoginScreensTest.type;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dalbelia.idcard.android.AuthService;
import dalbelia.idcard.android.RecogService;
import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import unnamed.PrefsHelper;
import unnamed.UserPreferences;

/** Passport (scan, manual entry and upload, confirmation), profile, referrer. */
@RunWith(RobolectricTestRunner.class)
public class PassportProfileTest {

    TestBackend backend;

    @Before
    public void setUp() {
        backend = TestBackend.start();
        backend.signInTourist();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The stored session as the login screens keep it: the seeded user from the server. */
    UserModel storeUser(long id) {
        UserModel user = new UserModel();
        JsonObject seeded = backend.server.data().user(id);
        user.userId = id;
        user.apiKey = seeded.get("apiKey").getAsString();
        user.telephone = seeded.get("telephone").getAsString();
        user.email = seeded.get("email").getAsString();
        user.firstname = seeded.get("firstname").getAsString();
        user.lastname = seeded.get("lastname").getAsString();
        user.passID = seeded.has("passID") ? seeded.get("passID").getAsString() : null;
        UserPreferences.saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    static File photo() throws Exception {
        File f = File.createTempFile("passport", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return f;
    }

    @Test
    public void theScanAsksTheLicenceServiceAndShowsItsRefusal() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent auth = new Intent(app, AuthService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(auth, auth.getComponent(),
                Robolectric.buildService(AuthService.class).create().get().onBind(auth));
        Intent recog = new Intent(app, RecogService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(recog, recog.getComponent(),
                Robolectric.buildService(RecogService.class).create().get().onBind(recog));

        PassportScanActivity scan = Robolectric.buildActivity(PassportScanActivity.class).setup().get();
        click(scan, R.id.button_scan);

        assertTrue(toast(), toast().contains(text(R.string.toast_shebeibukeyong)));
        assertNull(next(scan));
    }

    @Test
    public void manualPassportEntryChecksItsFieldsThenUploadsDataAndPhoto() throws Exception {
        FillUserInfoActivity fill = Robolectric.buildActivity(FillUserInfoActivity.class).setup().get();
        click(fill, R.id.submit);
        assertEquals(text(R.string.passport_photo_missing), toast());
        fill.takeSuccess(Collections.singletonList(photo().getPath()));
        click(fill, R.id.submit);
        assertEquals(text(R.string.fill_names_empty), toast());

        type(fill, R.id.lastname, "Li");
        type(fill, R.id.firstname, "Wei");
        type(fill, R.id.passport, "E7654321");
        click(fill, R.id.submit);

        assertEquals(text(R.string.passport_upload_success), toast());
        assertEquals(CertificationActivity2.class.getName(), next(fill));
        assertEquals("E7654321", backend.server.data().user(1).get("passID").getAsString());
        assertNotNull(backend.server.data().map("passports").get("1"));
    }

    @Test
    public void scannedPassportIsConfirmedOnlyWithTheAgreementAndAnAddress() {
        storeUser(1);
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)
                .putExtra("recogResult", new String[]{"", "LI WEI", "E12345678"});
        CertificationActivity confirm = Robolectric.buildActivity(CertificationActivity.class, scanned).setup().get();
        assertEquals("LI WEI", confirm.mPassportName.getText().toString());
        assertEquals("E12345678", confirm.mPassportNo.getText().toString());
        click(confirm, R.id.tv_certification_comfirm);
        assertEquals(text(R.string.plz_agree_the_protocol), toast());
        confirm.cbAgreementView.setChecked(true);
        click(confirm, R.id.tv_certification_comfirm);
        assertEquals(text(R.string.please_input_address), toast());

        confirm.address = "Beijing, Chaoyang 2";
        click(confirm, R.id.tv_certification_comfirm);
        assertEquals(MainActivity.class.getName(), next(confirm));
        assertEquals("Beijing, Chaoyang 2", backend.server.data().user(1).get("address").getAsString());
    }

    @Test
    public void passportDataViewShowsTheStoredPassport() {
        storeUser(1);
        CertificationActivity2 view = Robolectric.buildActivity(CertificationActivity2.class).setup().get();
        assertEquals("Li,Wei", view.mPassportName.getText().toString());
        assertEquals("E12345678", view.mPassportNo.getText().toString());
        click(view, R.id.iv_certification_scan_passport);
        assertEquals(PassportScanActivity.class.getName(), next(view));
    }

    @Test
    public void theAddressScreenRefusesAnEmptyAddressAndSavesOne() {
        storeUser(1);
        AddressActivity screen = Robolectric.buildActivity(AddressActivity.class).setup().get();
        assertTrue(AddressActivity.getProvinceNames(screen).length > 0);
        screen.confirmButton.performClick();
        TestBackend.idle();
        assertEquals(text(R.string.address_alert), toast());

        // what the province, city and district pickers put in their rows
        String province = AddressActivity.getProvinceNames(screen)[0];
        String city = ((String[]) AddressActivity.getCityMap(screen).get(province))[0];
        String district = ((String[]) AddressActivity.getDistrictMap(screen).get(city))[0];
        screen.provinceTextView.setText(province);
        screen.cityTextView.setText(city);
        screen.districtTextView.setText(district);
        screen.addressEditText.setText("Road 1");
        screen.postcodeEditText.setText("100000");
        screen.confirmButton.performClick();
        TestBackend.idle();
        assertEquals(province + city + district + "Road 1,100000",
                backend.server.data().user(1).get("address").getAsString());
    }

    @Test
    public void profileOpensItsEntriesUploadsTheAvatarAndLogsOut() throws Exception {
        storeUser(1);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(profile, R.id.phone);
        assertEquals(VerifyTelephoneActivity.class.getName(), next(profile));
        click(profile, R.id.email_view);
        assertEquals(VerifiyEmailActivity.class.getName(), next(profile));
        click(profile, R.id.pwd);
        assertEquals(ResetPasswordActivity.class.getName(), next(profile));
        click(profile, R.id.realname);
        assertEquals(PassportScanActivity.class.getName(), next(profile));

        profile.takeSuccess(Collections.singletonList(photo().getPath()));
        TestBackend.idle();
        assertTrue(backend.server.data().user(1).get("profileURL").getAsString().contains("/rest/files/"));

        click(profile, R.id.logout);
        assertEquals(NewLoginActivity.class.getName(), next(profile));
        assertNull(PrefsHelper.getString(profile, "myPref", "apiKey", null));
        assertFalse(backend.server.data().user(1).has("apiKey"));
    }

    @Test
    public void theReferrerIsFoundByPhoneAndKept() {
        storeUser(1);
        ReferenceUserActivity refer = Robolectric.buildActivity(ReferenceUserActivity.class).setup().get();
        type(refer, R.id.et_refer_phone_number, "13800000001");
        click(refer, R.id.btn_submit);
        assertEquals(text(R.string.can_not_refer_own_phone), toast());

        type(refer, R.id.et_refer_phone_number, "13800000002");
        click(refer, R.id.btn_submit);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();

        assertEquals(text(R.string.response_success), toast());
        assertEquals("2", backend.server.data().user(1).get("referenceUserId").getAsString());
    }
}
