/*
 * Tests BaseSubscriber's error routing, RxBus's filtering by event type, and ApiClient's switching
 * of base URLs, all against a local BackendServer. Before each test, the REST base URL of the
 * shared getInstance() client is pointed at that server, so every UserApi call goes there.
 * Failures are recorded through a BaseView whose hideLoading, onError and onThrowable append to
 * shown. The asserted lists therefore check both the order of the calls and the text the view
 * receives.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import unnamed.ApiClient;
import unnamed.EventCallback;
import unnamed.LoginEvent;
import unnamed.LogoutEvent;
import unnamed.PrefsHelper;
import unnamed.RxBus;
import unnamed.TabEvent;
import unnamed.UserApi;

@RunWith(RobolectricTestRunner.class)
public class BaseLayerTest {

    private BackendServer server;
    private final List<String> shown = new ArrayList<>();
    /**
     * hideLoading records "hidden", so each asserted list also proves that loading is hidden
     * before the error arrives; showLoading and both onSuccess methods record nothing.
     */
    private final BaseView view = new BaseView() {
        public void showLoading() { }
        public void hideLoading() { shown.add("hidden"); }
        public void onError(String message) { shown.add(message); }
        public void onThrowable(Throwable throwable) { shown.add(throwable.toString()); }
        public void onSuccess() { }
        public void onSuccess(String message) { }
    };

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the server take any free port, and that port is read back through port() to
        // build the URL.
        server = BackendServer.start(0);
        ApiClient.getInstance().setRestBaseUrl("http://127.0.0.1:" + server.port() + "/rest/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private UserApi api() {
        return ApiClient.getInstance().createRestService(UserApi.class);
    }

    private static String text(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    @Test
    public void anExpiredSessionLogsOut() {
        List<Object> logouts = new ArrayList<>();
        RxBus.getInstance().register(LogoutEvent.class);
        RxBus.getInstance().subscribe(new EventCallback<LogoutEvent>() {
            public void onEvent(LogoutEvent event) { logouts.add(event); }
        });

        // No apiKey preference is saved in this test; the call must end with the session-expired
        // string shown and exactly one LogoutEvent posted on the bus.
        api().getUser(1).subscribe(new BaseSubscriber<UserModel>(view));
        // Idling the main looper delivers the bus event to the callback before logouts is counted.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("hidden", text(R.string.error_session_expired)), shown);
        assertEquals(1, logouts.size());
    }

    @Test
    public void anotherHttpErrorShowsTheServersMessage() {
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "myPref", "apiKey", "tourist-api-key");
        UserModel[] got = new UserModel[1];
        // got[0] is read right after subscribe with no idling, so the test relies on the call
        // finishing before subscribe returns.
        api().getUser(1).subscribe(user -> got[0] = user);
        assertEquals("tourist-api-key", got[0].getApiKey());

        // User 999 does not exist on the server, and the message from its error response must
        // reach onError unchanged.
        api().getUser(999).subscribe(new BaseSubscriber<UserModel>(view));

        assertEquals(List.of("hidden", "no user 999"), shown);
    }

    @Test
    public void aDroppedConnectionShowsTheNetworkMessage() {
        // Stopping the server first makes the login fail at the connection, which the subscriber
        // maps to the error_network string instead of a server message.
        server.stop();
        api().loginByTelephone("+8613800000001", null, "tourist-pass").subscribe(new BaseSubscriber<UserModel>(view));

        assertEquals(List.of("hidden", text(R.string.error_network)), shown);
    }

    @Test
    public void theBusHandsEachSubscriberOnlyItsType() {
        List<Object> tabs = new ArrayList<>();
        RxBus.getDefault().ofType(TabEvent.class);
        RxBus.getDefault().subscribe(new EventCallback<TabEvent>() {
            public void onEvent(TabEvent event) { tabs.add(event); }
        });

        // The LoginEvent is posted first and must not reach the TabEvent callback, so the only
        // thing collected is the tab instance itself.
        RxBus.getInstance().post(new LoginEvent());
        TabEvent tab = new TabEvent();
        RxBus.getInstance().post(tab);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of(tab), tabs);
    }

    @Test
    public void theChosenServerReceivesTheCallsAndIsKept() throws Exception {
        BackendServer other = BackendServer.start(0);
        try {
            String rest = "http://127.0.0.1:" + other.port() + "/rest/";
            ApiClient.getInstance().setRestBaseUrl(rest);
            // The first server is stopped, so a successful login can only have been answered by
            // the other server.
            server.stop();

            UserModel[] got = new UserModel[1];
            api().loginByTelephone("+8613800000002", null, "guide-pass").subscribe(user -> got[0] = user);
            assertEquals(2, got[0].getUserId());

            // A fresh ApiClient picks up the REST URL set above, and its ms URL uses the same host
            // and port with /ms/ in place of /rest/.
            ApiClient restarted = new ApiClient();
            assertEquals(rest, restarted.restRetrofit.baseUrl().toString());
            assertEquals("http://127.0.0.1:" + other.port() + "/ms/", restarted.msRetrofit.baseUrl().toString());
        } finally {
            other.stop();
        }
    }
}
