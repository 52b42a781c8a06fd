/*
 * Tests the passport and profile screens against a fresh TestBackend with a signed-in tourist. The
 * flows covered are scanning through bound recognition services, manual entry with photo upload,
 * confirming scanned data with an address, viewing stored passport data, editing the profile and
 * naming a referrer. Tests that show user data first call storeUser, which copies a seeded user's
 * fields from the backend into the locally saved UserModel. Photos come from photo, a small temp
 * file, and reach the screens through takeSuccess. The address tests share pickProvinceAndCity,
 * which drives the picker dialog a click has just opened.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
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
import android.app.Dialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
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
import pelvorio.de.tuishuibaoandroid.code.common.widget.WheelView;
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
        // Every test starts with the tourist session; storeUser adds the profile fields the
        // screens display.
        backend.signInTourist();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The stored session as the login screens keep it: the seeded user from the server. */
    UserModel storeUser(long id) {
        // Fields are set directly from the seeded JSON. passID is optional and becomes null when
        // the seed lacks it, while the other fields are read without a check, so a seed missing
        // one of them makes the test fail.
        UserModel user = new UserModel();
        JsonObject seeded = backend.server.data().user(id);
        user.userId = id;
        user.apiKey = seeded.get("apiKey").getAsString();
        user.telephone = seeded.get("telephone").getAsString();
        user.email = seeded.get("email").getAsString();
        user.firstname = seeded.get("firstname").getAsString();
        user.lastname = seeded.get("lastname").getAsString();
        user.passID = seeded.has("passID") ? seeded.get("passID").getAsString() : null;
        user.address = seeded.get("address").getAsString();
        // Saving makes the record visible to activities built afterwards; the same object is
        // returned to the caller.
        UserPreferences.saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    static File photo() throws Exception {
        // Writes five bytes to a new temp file; the callers only pass its path on.
        File f = File.createTempFile("passport", ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        return f;
    }

    @Test
    public void theScanAsksTheLicenceServiceAndShowsItsRefusal() {
        Application app = RuntimeEnvironment.getApplication();
        // READ_PHONE_STATE is granted, and both services are registered with the binders their own
        // onBind returns. Binding from the scan screen therefore reaches real service objects in
        // the same process.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Intent auth = new Intent(app, AuthService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(auth, auth.getComponent(),
                Robolectric.buildService(AuthService.class).create().get().onBind(auth));
        Intent recog = new Intent(app, RecogService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(recog, recog.getComponent(),
                Robolectric.buildService(RecogService.class).create().get().onBind(recog));

        PassportScanActivity scan = Robolectric.buildActivity(PassportScanActivity.class).setup().get();
        click(scan, R.id.button_scan);

        // The toast must contain the licence refusal message, and the toast itself is the failure
        // message if it does not. No screen opens.
        assertTrue(toast(), toast().contains(text(R.string.toast_shebeibukeyong)));
        assertNull(next(scan));
    }

    /** What the scan, the photo pickers and the maps ask for at run time is declared, and the OCR service with it. */
    @Test
    public void theManifestDeclaresThePermissionsAndTheRecognitionServiceTheScreensUse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_PERMISSIONS fills requestedPermissions from the app's manifest, and resolveService
        // returns null when no matching service is declared.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        assertTrue(Arrays.asList(info.requestedPermissions).containsAll(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)));
        assertNotNull(app.getPackageManager().resolveService(new Intent(app, RecogService.class), 0));
    }

    @Test
    public void manualPassportEntryChecksItsFieldsThenUploadsDataAndPhoto() throws Exception {
        FillUserInfoActivity fill = Robolectric.buildActivity(FillUserInfoActivity.class).setup().get();
        // The photo is checked before the names, so each fix below reveals the next message.
        click(fill, R.id.submit);
        assertEquals(text(R.string.passport_photo_missing), toast());
        // takeSuccess hands the photo path to the screen as a picker result would.
        fill.takeSuccess(Collections.singletonList(photo().getPath()));
        click(fill, R.id.submit);
        assertEquals(text(R.string.fill_names_empty), toast());

        type(fill, R.id.lastname, "Li");
        type(fill, R.id.firstname, "Wei");
        type(fill, R.id.passport, "E7654321");
        // With photo, names and passport number set, submit uploads both. The backend stores
        // passID on user 1 and a passport record under key 1.
        click(fill, R.id.submit);

        assertEquals(text(R.string.passport_upload_success), toast());
        assertEquals(CertificationActivity2.class.getName(), next(fill));
        assertEquals("E7654321", backend.server.data().user(1).get("passID").getAsString());
        assertNotNull(backend.server.data().map("passports").get("1"));
    }

    @Test
    public void scannedPassportIsConfirmedOnlyWithTheAgreementAndAnAddress() {
        storeUser(1);
        // In recogResult, index 1 holds the name and index 2 the passport number, as the
        // assertions show; index 0 is left empty and not checked.
        Intent scanned = new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class)
                .putExtra("recogResult", new String[]{"", "LI WEI", "E12345678"});
        CertificationActivity confirm = Robolectric.buildActivity(CertificationActivity.class, scanned).setup().get();
        assertEquals("LI WEI", confirm.mPassportName.getText().toString());
        assertEquals("E12345678", confirm.mPassportNo.getText().toString());
        // Confirming checks the agreement before the address.
        click(confirm, R.id.tv_certification_comfirm);
        assertEquals(text(R.string.plz_agree_the_protocol), toast());
        confirm.cbAgreementView.setChecked(true);
        click(confirm, R.id.tv_certification_comfirm);
        assertEquals(text(R.string.please_input_address), toast());

        // Tapping the address value opens the picker dialog that pickProvinceAndCity then drives.
        click(confirm, R.id.tv_certification_address_value);
        String picked = pickProvinceAndCity();
        assertEquals(picked, confirm.addressValue.getText().toString());
        click(confirm, R.id.tv_certification_comfirm);
        assertEquals(MainActivity.class.getName(), next(confirm));
        // The picked address is written to the backend's user 1.
        assertEquals(picked, backend.server.data().user(1).get("address").getAsString());
    }

    @Test
    public void passportDataViewShowsTheStoredPassport() {
        storeUser(1);
        CertificationActivity2 view = Robolectric.buildActivity(CertificationActivity2.class).setup().get();
        // The stored last name and first name are shown joined by a comma, with no space.
        assertEquals("Li,Wei", view.mPassportName.getText().toString());
        assertEquals("E12345678", view.mPassportNo.getText().toString());
        click(view, R.id.iv_certification_scan_passport);
        assertEquals(PassportScanActivity.class.getName(), next(view));
    }

    /** In the open address dialog: the wheel's province, then its city, each confirmed, then saved. */
    static String pickProvinceAndCity() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.wheel_view);
        wheel.setSeletion(1); // the wheel turned to the second province
        String province = wheel.getSeletedItem();
        // The first OK fixes the province and refills the same wheel with its cities, so reading
        // the wheel again gives a city, which must differ from the province.
        dialog.findViewById(R.id.address_picker_ok).performClick();
        String city = wheel.getSeletedItem();
        assertNotEquals(province, city);
        dialog.findViewById(R.id.address_picker_ok).performClick();
        // After the second OK the detail text is province and city joined with no separator. The
        // final OK saves, and idling lets the update request finish.
        assertEquals(province + city, ((TextView) dialog.findViewById(R.id.address_detail)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        TestBackend.idle();
        return province + city;
    }

    @Test
    public void profileChangesTheAddressThroughTheDialogAfterTheVerifyPage() {
        storeUser(1);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Tapping address opens the verify page first. Its change button sets a result, which
        // receiveResult hands back to the profile, and the profile then opens the address dialog.
        click(profile, R.id.address);
        Intent verify = shadowOf(profile).getNextStartedActivity();
        VerifyAddressActivity page = Robolectric.buildActivity(VerifyAddressActivity.class, verify).setup().get();
        // The verify page shows the address copied from seeded user 1.
        assertEquals("Beijing", ((TextView) page.findViewById(R.id.value)).getText().toString());
        click(page, R.id.chang_value);
        shadowOf(profile).receiveResult(verify, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        String picked = pickProvinceAndCity();
        assertEquals(picked, backend.server.data().user(1).get("address").getAsString());
    }

    @Test
    public void profileOpensItsEntriesUploadsTheAvatarAndLogsOut() throws Exception {
        storeUser(1);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Each entry starts its own screen, and next consumes one intent per click.
        click(profile, R.id.phone);
        assertEquals(VerifyTelephoneActivity.class.getName(), next(profile));
        click(profile, R.id.email_view);
        assertEquals(VerifiyEmailActivity.class.getName(), next(profile));
        click(profile, R.id.pwd);
        assertEquals(ResetPasswordActivity.class.getName(), next(profile));
        click(profile, R.id.realname);
        assertEquals(CertificationReActivity.class.getName(), next(profile));

        // The avatar also goes through takeSuccess. After idling, the backend's profileURL points
        // under /rest/files/, where the upload was stored.
        profile.takeSuccess(Collections.singletonList(photo().getPath()));
        TestBackend.idle();
        assertTrue(backend.server.data().user(1).get("profileURL").getAsString().contains("/rest/files/"));

        // Logout opens the landing screen, clears the local api key and removes the key from the
        // backend user.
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
        // User 1's own number is refused with a toast.
        assertEquals(text(R.string.can_not_refer_own_phone), toast());

        type(refer, R.id.et_refer_phone_number, "13800000002");
        click(refer, R.id.btn_submit);
        // Another user's number brings up a confirmation dialog. Its positive button saves the
        // referrer, and the backend records user 2 as referenceUserId.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idle();

        assertEquals(text(R.string.response_success), toast());
        assertEquals("2", backend.server.data().user(1).get("referenceUserId").getAsString());
    }
}
