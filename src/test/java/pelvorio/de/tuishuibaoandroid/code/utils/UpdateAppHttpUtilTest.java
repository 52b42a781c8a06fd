/*
 * Tests UpdateAppHttpUtil against the local TestBackend server. check fetches applicationInfo,
 * waits for the callback and parses the answer with UpdateInfoParser. The tests compare the
 * offered version before and after the server's latest version is changed. A post to an unknown
 * path must come back through onError with the 404 status.
 */
package pelvorio.de.tuishuibaoandroid.code.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvorio.de.tuishuibaoandroid.TestBackend;
import unnamed.MainPresenter;
import unnamed.UpdateInfoParser;

/** The update check against the stand-in: a newer version offered or none, and a failed call. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppHttpUtilTest {

    private TestBackend backend;
    private final List<String> answers = new ArrayList<>();
    /**
     * Successes are stored as the raw body and errors get an "error: " prefix, so one list records
     * either outcome.
     */
    private final HttpManager.Callback callback = new HttpManager.Callback() {
        public void a(String result) { answers.add(result); }
        public void onError(String error) { answers.add("error: " + error); }
    };

    @Before
    public void start() {
        backend = TestBackend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private String base() {
        // The URL points at the backend's own port on the loopback address.
        return "http://127.0.0.1:" + backend.server.port() + "/rest/";
    }

    private void awaitAnswer() throws InterruptedException {
        // Polls up to 250 times every 20 ms, about five seconds, idling each round so callbacks
        // posted to the main looper run. If no answer comes, the later answers.get(0) throws.
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            TestBackend.idle();
        }
    }

    /** The check as the app composes it: fetch the information, then parse it against this app's version (1.0). */
    private UpdateAppBean check() throws Exception {
        // Clearing first makes answers.get(0) the answer to this call.
        answers.clear();
        new UpdateAppHttpUtil().asyncGet(base() + "v1/applicationInfo", new HashMap<>(), callback);
        awaitAnswer();
        MainPresenter presenter = new MainPresenter();
        // The parser reads the context from the presenter, so it is set directly here.
        presenter.mContext = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The given download URL ends up as the offer's apk URL.
        return new UpdateInfoParser(presenter, activity, base() + "downloads/app-2.5.0.apk").parseUpdateInfo(answers.get(0));
    }

    @Test
    public void aNewerVersionIsOfferedAndTheSameVersionIsNot() throws Exception {
        UpdateAppBean offer = check();
        assertTrue(offer.isUpdate());
        assertEquals("2.5.0", offer.getNewVersion());
        assertEquals("发现新版本：退税单上传更快，新增商店地图", offer.getUpdateLog());
        assertTrue(offer.getApkFileUrl().endsWith("/downloads/app-2.5.0.apk"));

        // With the latest version set to 1.0, the app's own version, no update is offered.
        backend.server.data().map("applicationInfo").addProperty("latestAndroidVersion", "1.0");
        assertTrue(!check().isUpdate());
    }

    @Test
    public void anUnknownAddressIsReportedAsAnError() throws Exception {
        new UpdateAppHttpUtil().asyncPost(base() + "v1/noSuchThing", new HashMap<>(), callback);
        awaitAnswer();
        // The answer itself is the assertion message, so a failure prints what came back.
        assertTrue(answers.get(0), answers.get(0).startsWith("error: ") && answers.get(0).contains("404"));
    }
}
