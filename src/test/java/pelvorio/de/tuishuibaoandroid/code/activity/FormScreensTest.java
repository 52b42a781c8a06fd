/*
 * Covers the tax-form screens against the local test backend: the paged form list, form detail and
 * the parcel round trip, the reason and notice screens of a blocked form, receipt photo upload,
 * the blank-form request by email, and QR scanning of a picked photo. Forms are read through the
 * REST client, and the second form of the "blocked" list is used where one form is needed. Photos
 * are supplied by choosing the gallery in the screen's photo dialog and returning a PNG the test
 * generates. Generating that PNG needs real bitmap pixels, hence the native graphics mode.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;
import unnamed.ApiClient;
import unnamed.TaxFormApi;

/**
 * NATIVE graphics mode gives Bitmap real pixels and PNG compression, which the QR images need so
 * that they can be decoded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FormScreensTest {

    TestBackend backend;

    @Before
    public void start() {
        backend = TestBackend.start();
        backend.signInTourist();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void allFormsArePagedUntilAnEmptyPage() {
        AllTaxFreeActivity activity = Robolectric.buildActivity(AllTaxFreeActivity.class).setup().get();
        // The first page holds nine forms. Loading more gets an empty page, so the count stays at
        // nine, pageIndex stays 0 and the all-loaded toast is shown.
        assertEquals(9, activity.adapter.getItemCount());

        activity.refreshLayout.startLoadMore();
        TestBackend.idle();
        assertEquals(9, activity.adapter.getItemCount());
        assertEquals(0, activity.pageIndex);
        assertEquals(activity.getString(R.string.loadAllDone), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formDetailShowsAmountsRefundAndReceiptStatus() {
        // Element 1 of the blocked list is the form whose amounts are checked below.
        TaxFreeFormModel form = ApiClient.getInstance().createRestService(TaxFormApi.class)
                .getTaxForms("blocked").toBlocking().first().get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormDetailActivity.class).putExtra("FORM_MESSAGE", form);
        FormDetailActivity activity = Robolectric.buildActivity(FormDetailActivity.class, intent).setup().get();

        // The form's 150.00 amount and 15.00 refund are shown with two decimals.
        assertEquals("150.00", activity.formAmount.getText().toString());
        assertEquals("15.00", activity.returnAmount.getText().toString());
        assertEquals("DE-100102", activity.formNumber.getText().toString());
        assertEquals(activity.getString(R.string.receipt_status_disapproved), activity.tvReceiptStatus.getText().toString());

        // For this form the receipt button leads to the reason screen.
        click(activity.btnReceipt);
        assertEquals(ReasonActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // on a device the form reaches the screen through a parcel
        android.os.Parcel parcel = android.os.Parcel.obtain();
        // Writing the form to a parcel and reading it back with CREATOR checks that the refund
        // survives the round trip a device would make.
        form.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent.putExtra("FORM_MESSAGE", TaxFreeFormModel.CREATOR.createFromParcel(parcel));
        FormDetailActivity parcelled = Robolectric.buildActivity(FormDetailActivity.class, intent).setup().get();
        assertEquals("15.00", parcelled.returnAmount.getText().toString());
    }

    @Test
    public void reasonOfABlockedFormLeadsToWhatToDoNext() {
        TaxFreeFormModel form = ApiClient.getInstance().createRestService(TaxFormApi.class)
                .getTaxForms("blocked").toBlocking().first().get(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReasonActivity.class).putExtra("taxformmodel", form);
        ReasonActivity reason = Robolectric.buildActivity(ReasonActivity.class, intent).setup().get();
        assertEquals("No customs stamp", reason.reason.getText().toString());
        assertTrue(reason.detail.getText().toString().contains("the form was not stamped at customs"));

        click(reason.findViewById(R.id.next));
        assertEquals(TaxNoticeActivity.class.getName(), shadowOf(reason).getNextStartedActivity().getComponent().getClassName());

        TaxNoticeActivity notice = Robolectric.buildActivity(TaxNoticeActivity.class).setup().get();
        click(notice.findViewById(R.id.notice_video));
        assertEquals(VideoActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        // The notice screen's right subtitle only shows the unavailable toast here.
        click(notice.findViewById(R.id.right_sub_title));
        assertEquals("在线客服暂不可用", ShadowToast.getTextOfLatestToast());
        click(notice.findViewById(R.id.close_view));
        assertTrue(notice.isFinishing());
    }

    @Test
    public void receiptPhotosAreUploadedForABlockedForm() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptActivity.class)
                .putExtra("FormId", 101L).putExtra("from_form", true);
        ReceiptActivity activity = Robolectric.buildActivity(ReceiptActivity.class, intent).setup().get();
        // Next stays disabled until a receipt photo has been added.
        assertTrue(!activity.btnNext.isEnabled());

        // Tapping grid position 0 opens the photo dialog that pick answers.
        activity.receiptThumbnailGridView.performItemClick(null, 0, 0);
        pick(activity, qrImage("receipt"));
        assertTrue(activity.btnNext.isEnabled());

        click(activity.btnNext);
        assertEquals(activity.getString(R.string.page_add_receipt_upload_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The upload moves form 101 to rawVerifying and stores exactly one receipt file.
        JsonObject form = backend.server.data().find("forms", "formId", 101);
        assertEquals("rawVerifying", form.get("statusV2").getAsString());
        assertEquals(1, backend.server.data().list("receiptFiles").size());
    }

    @Test
    public void blankFormsAreAskedForByEmailAfterTheChecks() {
        // Each check stops the request before anything is sent: empty email, email without a
        // domain suffix, and a count of zero. No form request is stored.
        assertEquals(R.string.input_null_email, apply("", "1").first);
        assertEquals(R.string.input_illegal_email, apply("tourist@example", "1").first);
        assertEquals(R.string.applyCount, apply("tourist@example.com", "0").first);
        assertEquals(0, backend.server.data().list("formRequests").size());

        Pair sent = apply("tourist@example.com", "3");
        JsonObject request = backend.server.data().list("formRequests").get(0).getAsJsonObject();
        assertEquals("tourist@example.com", request.get("email").getAsString());
        assertEquals(3, request.get("count").getAsInt());
        assertEquals("tourist", request.get("type").getAsString());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // The controller is destroyed at the end because the success dialog is still showing.
        sent.second.destroy();
    }

    @Test
    public void scannerReturnsTheTextOfTheCodeInAPickedPhoto() throws Exception {
        ActivityController<SimpleScannerActivity> controller = Robolectric.buildActivity(SimpleScannerActivity.class).setup();
        SimpleScannerActivity scanner = controller.get();
        // The picked photo is decoded, and its text is returned under QRText with RESULT_OK while
        // the scanner finishes.
        pick(scanner, qrImage("{\"id\":201,\"isIdentifier\":false}"));

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("{\"id\":201,\"isIdentifier\":false}", shadowOf(scanner).getResultIntent().getStringExtra("QRText"));
    }

    /**
     * Holds the string id of the check toast seen, or 0 if none matched, together with the request
     * screen's controller.
     */
    static class Pair {
        int first;
        ActivityController<CreateFromActivity> second;
    }

    /** A fresh request screen (its apply button drops taps 2 s apart) given an e-mail and count. */
    static Pair apply(String email, String count) {
        Pair pair = new Pair();
        pair.second = Robolectric.buildActivity(CreateFromActivity.class).setup();
        CreateFromActivity activity = pair.second.get();
        activity.printEmail.setText(email);
        activity.overallNum.setText(count);
        // Clearing toasts first means the comparison below sees only a toast from this tap.
        ShadowToast.reset();
        click(activity.findViewById(R.id.apply));
        // first keeps 0 when the latest toast is none of the three check messages, as on a
        // successful request.
        for (int id : new int[]{R.string.input_null_email, R.string.input_illegal_email, R.string.applyCount}) {
            if (activity.getString(id).equals(ShadowToast.getTextOfLatestToast())) pair.first = id;
        }
        return pair;
    }

    /** Chooses "pick a photo" in the screen's photo dialog and answers the gallery with the file. */
    static void pick(Activity activity, File image) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        // The gallery result carries the image as a file Uri in its data.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        TestBackend.idle();
    }

    static File qrImage(String text) throws Exception {
        // Encodes the text as a 240 × 240 QR matrix. Each set module becomes a black ARGB pixel
        // and every other module a white one, stored row by row at y × 240 + x.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) pixels[y * 240 + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // Every call writes the same code.png, so the newest image replaces the previous one.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Idles after the click so that backend calls and UI updates finish before the assertions.
     */
    static void click(View view) {
        view.performClick();
        TestBackend.idle();
    }
}
