/*
 * Sends feedback through FeedbackActivity against the local test backend and reads what the server
 * stored. Each test resets the static photoPath and builds a fresh activity, then fills the text
 * and email fields and taps the send title. The photo path is tested by answering the camera
 * intent with a file the test writes itself. One test checks that a result arriving after the
 * screen is recreated still sets the path.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.TestBackend;

/** Sending feedback with a text, an optional email and an optional photo (POST v1/feedBacks). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private TestBackend backend;
    private FeedbackActivity activity;

    @Before
    public void open() {
        backend = TestBackend.start();
        backend.signInTourist();
        // photoPath is static and outlives an activity, so it is cleared before each test to keep
        // a photo from one test out of the next.
        FeedbackActivity.photoPath = null;
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void close() {
        backend.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The right subtitle of the title bar is the send button.
     */
    private void submit() {
        activity.findViewById(R.id.right_sub_title).performClick();
        TestBackend.idle();
    }

    private JsonArray feedbacks() {
        return backend.server.data().list("feedbacks");
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void feedbackWithTextEmailAndPhotoReachesTheServer() throws Exception {
        type(R.id.et_feedback, "收据上传后一直没有审核");
        // The counter shows 11 of 200 because the comment has eleven characters.
        assertEquals("11/200", ((TextView) activity.findViewById(R.id.tv_input_limit)).getText().toString());
        type(R.id.et_user_email, "li@example.com");

        // the photo: take one with the camera
        activity.findViewById(R.id.iv_feedback_img).performClick();
        TestBackend.idle();
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the photo dialog is the camera. It starts an activity for result.
        shadowOf(choice).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        // The camera is simulated by writing four bytes into the file the activity chose, before
        // the result is delivered.
        try (FileOutputStream out = new FileOutputStream(activity.photoFile)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);

        submit();

        assertEquals(text(R.string.feedback_send_success), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        JsonObject sent = feedbacks().get(0).getAsJsonObject();
        assertEquals("收据上传后一直没有审核", sent.get("comment").getAsString());
        assertEquals("li@example.com", sent.get("userEmail").getAsString());
        // The stored image size of 4 matches the four bytes written for the photo.
        assertEquals(4, sent.getAsJsonObject("image").get("size").getAsInt());
    }

    @Test
    public void aPhotoTakenWhileTheScreenIsRecreatedStillArrives() throws Exception {
        org.robolectric.android.controller.ActivityController<FeedbackActivity> screen =
                Robolectric.buildActivity(FeedbackActivity.class).setup();
        // the camera is open on the file that takePhoto chose
        screen.get().photoFile = new java.io.File(screen.get().getCacheDir(), "photo.jpg");
        String path = screen.get().photoFile.getAbsolutePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(new byte[] {1, 2, 3, 4});
        }
        // Recreating replaces the activity instance. The result below goes to the new instance,
        // which never ran takePhoto.
        screen.recreate();
        screen.get().onActivityResult(FeedbackActivity.REQUEST_TAKE_PHOTO, Activity.RESULT_OK, null);
        // The path chosen before recreation ends up in the static photoPath.
        assertEquals(path, FeedbackActivity.photoPath);
    }

    @Test
    public void aBadEmailStopsTheSendAndAnEmptyTextIsRefused() {
        type(R.id.et_feedback, "hello");
        type(R.id.et_user_email, "not-an-email");
        submit();
        // A malformed email stops the send with its own toast, and nothing is stored.
        assertEquals(text(R.string.general_input_email_address), ShadowToast.getTextOfLatestToast());
        assertEquals(0, feedbacks().size());

        type(R.id.et_feedback, "");
        type(R.id.et_user_email, "");
        submit();
        // An empty comment is refused with the failure toast, and the screen stays open.
        assertEquals(text(R.string.feedback_send_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, feedbacks().size());
    }
}
