package pelvorio.de.tuishuibaoandroid;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;
import unnamed.ApiClient;

/**
 * The program's start as its host runs it (README, "Start"): the backend stand-in on 127.0.0.1
 * (or the one at -Dstart.server), the app pointed at it, then the manifest's launcher activity,
 * printing what the first screen shows and the screen it opens. Not part of the test run; started
 * with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        String server = System.getProperty("start.server");
        BackendServer own = null;
        if (server == null || server.isEmpty()) {
            // Integer.getInteger falls back to 8080 when start.port is unset or not an integer.
            own = BackendServer.start(Integer.getInteger("start.port", 8080));
            server = "http://127.0.0.1:" + own.port() + "/rest/";
            System.out.println("backend stand-in listening on http://127.0.0.1:" + own.port() + "/");
        }
        // This must come before the first activity is built, so that its calls already go to this
        // server.
        ApiClient.getInstance().setRestBaseUrl(server);

        // The path is relative, so the module directory has to be the working directory.
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        // The pattern only matches one exact layout: android:name as the first attribute, the
        // intent-filter directly after the tag with no whitespace, then the MAIN action followed
        // by the LAUNCHER category, with exactly these spaces. Any other layout makes find fail
        // and throws.
        Matcher launcher = Pattern.compile(
                "<activity android:name=\"([^\"]+)\"><intent-filter><action android:name=\"android.intent.action.MAIN\" />"
                        + "<category android:name=\"android.intent.category.LAUNCHER\" />").matcher(manifest);
        if (!launcher.find()) throw new IllegalStateException("no launcher activity in the manifest");
        // A relative name such as ".ui.Start" becomes "pelvorio.de.tuishuibaoandroid.ui.Start"; a
        // fully qualified name is used as it is.
        String name = launcher.group(1).startsWith(".") ? "pelvorio.de.tuishuibaoandroid" + launcher.group(1) : launcher.group(1);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(name);
        Activity screen = Robolectric.buildActivity(first).setup().get();
        // setup drives the activity through its start-up callbacks; the idle then runs whatever
        // those posted to the main looper.
        ShadowLooper.idleMainLooper();
        print(screen);

        // the splash goes on by itself: what it opens next
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // This is null when the screen started nothing, and then only the first screen is printed.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> then = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // The intent is passed along, so the opened screen sees the extras the first one put
            // in it.
            Activity opened = Robolectric.buildActivity(then, next).setup().get();
            ShadowLooper.idleMainLooper();
            print(opened);
        }
        if (own != null) own.stop();
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        // Starting at the decor view covers everything in the window, not only the content layout.
        print(screen.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        // An invisible or gone view is skipped with its whole subtree, because its children are
        // never visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            String text = t.getText().toString().trim();
            String hint = t.getHint() == null ? "" : t.getHint().toString();
            // Text wins over the hint. An EditText with neither prints nothing, and so does any
            // other TextView with blank text.
            if (!text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + ": " + text);
            else if (view instanceof EditText && !hint.isEmpty()) System.out.println(indent + "EditText (" + hint + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The indent is passed unchanged, so the output is a flat list whatever the nesting
            // depth.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
