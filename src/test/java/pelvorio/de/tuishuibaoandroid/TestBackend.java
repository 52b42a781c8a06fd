package pelvorio.de.tuishuibaoandroid;

import android.content.Context;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import unnamed.ApiClient;
import unnamed.PrefsHelper;

/**
 * For screen tests: the backend stand-in in this JVM, the app pointed at it, calls run at once on
 * the calling thread, and the seeded users signed in.
 */
public final class TestBackend {

    public final BackendServer server;

    private TestBackend(BackendServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a free port and points the app's rest and ms clients at it. */
    public static TestBackend start() {
        try {
            BackendServer server = BackendServer.start(0);
            RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
            RxAndroidPlugins.getInstance().reset();
            RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
                @Override
                public rx.Scheduler getMainThreadScheduler() {
                    return Schedulers.immediate();
                }
            });
            AndroidSchedulers.reset();
            ApiClient.getInstance().setRestBaseUrl("http://127.0.0.1:" + server.port() + "/rest/");
            return new TestBackend(server);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop();
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    /** Signs in seeded user 1 (a tourist) as the app keeps a session. */
    public void signInTourist() {
        signIn(1, "tourist-api-key", false);
    }

    /** Signs in seeded user 2 (a guide). */
    public void signInGuide() {
        signIn(2, "guide-api-key", true);
    }

    public static void signIn(long userId, String apiKey, boolean guide) {
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.put(context, "myPref", "userId", userId);
        PrefsHelper.put(context, "myPref", "apiKey", apiKey);
        PrefsHelper.put(context, "myPref", "isGuide", guide);
    }

    /**
     * Runs what the main looper holds, e.g. after a click. ButterKnife's click guard re-opens from a
     * runnable posted to the clicked view, which never runs for a view that is not attached; it is
     * opened here as that runnable would have, so the next click is not dropped.
     */
    public static void idle() {
        ShadowLooper.idleMainLooper();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
