/*
 * Exercises UpdateManager's APK download against the test backend. Each manager gets an UpdateInfo
 * pointing at a path on the backend and a Handler on the main looper that records the what of
 * every message it receives. The outcome arrives only later, so await() polls a condition while
 * idling the looper. One case checks that the downloaded file is deleted and the host finished
 * without any report; the other checks that a missing file sends message 14 and leaves the host
 * open.
 */
package pelvorio.de.tuishuibaoandroid.code.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.UpdateInfo;

/** Downloading the offered APK from the stand-in: it is refused unless signed like the app. */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {

    private TestBackend backend;
    private Activity host;
    private final List<Integer> reported = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> reported.add(msg.what));

    @Before
    public void start() {
        backend = TestBackend.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private UpdateManager manager(String path) {
        UpdateInfo info = new UpdateInfo();
        info.url = "http://127.0.0.1:" + backend.server.port() + "/" + path;
        info.description = "2.5.0";
        return new UpdateManager(host, info, handler);
    }

    /**
     * Polls up to 250 times at 20 ms intervals, about five seconds in all, idling the main looper
     * each round so handler messages and finish calls get processed. On timeout it returns
     * silently, and the assertions that follow fail instead.
     */
    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            TestBackend.idle();
        }
    }

    @Test
    public void aDownloadedApkNotSignedLikeTheAppIsDeletedInsteadOfInstalled() throws Exception {
        UpdateManager manager = manager("downloads/app-2.5.0.apk");
        manager.showDownloadDialog();
        await(host::isFinishing);

        assertTrue(host.isFinishing());
        // The file at mSavePath/apkName must be gone, and reported stays empty because this
        // refusal sends no handler message.
        assertFalse(new File(manager.mSavePath, manager.apkName).exists());
        assertTrue(reported.isEmpty());
    }

    @Test
    public void aMissingFileIsReportedToTheCaller() throws Exception {
        manager("downloads/nothing.apk").showDownloadDialog();
        await(() -> !reported.isEmpty());
        assertEquals(List.of(14), reported);
        assertFalse(host.isFinishing());
    }
}
