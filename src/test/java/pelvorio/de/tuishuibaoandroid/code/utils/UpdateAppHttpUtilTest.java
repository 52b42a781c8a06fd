package pelvorio.de.tuishuibaoandroid.code.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.vector.update_app.HttpManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.data.model.ApplicationInfoModel;

/** The update check's HTTP side against the stand-in: the update information, and a failed call. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppHttpUtilTest {

    private TestBackend backend;
    private final List<String> answers = new ArrayList<>();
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
        return "http://127.0.0.1:" + backend.server.port() + "/rest/";
    }

    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 250 && answers.isEmpty(); i++) {
            Thread.sleep(20);
            TestBackend.idle();
        }
    }

    @Test
    public void theUpdateInformationComesBackOnTheMainThread() throws Exception {
        new UpdateAppHttpUtil().asyncGet(base() + "v1/applicationInfo", new HashMap<>(), callback);
        awaitAnswer();
        ApplicationInfoModel info = new Gson().fromJson(answers.get(0), ApplicationInfoModel.class);
        assertEquals("2.5.0", info.getLatestAndroidVersion());
        assertTrue(!info.isAndroidUpdateMandatory());
    }

    @Test
    public void anUnknownAddressIsReportedAsAnError() throws Exception {
        new UpdateAppHttpUtil().asyncPost(base() + "v1/noSuchThing", new HashMap<>(), callback);
        awaitAnswer();
        assertTrue(answers.get(0), answers.get(0).startsWith("error: ") && answers.get(0).contains("404"));
    }
}
