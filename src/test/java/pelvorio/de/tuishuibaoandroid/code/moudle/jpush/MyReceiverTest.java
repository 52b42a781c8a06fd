/*
 * Tests push handling through JPushInterface. A received custom message sets key_sp_notification
 * in "myPref" and posts one NewMsgEvent on RxBus. A NOTIFICATION_OPENED broadcast starts
 * MessageCenterActivity. Building MainActivity while signed in stores the user's alias.
 */
package pelvorio.de.tuishuibaoandroid.code.moudle.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.TestBackend;
import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import unnamed.EventCallback;
import unnamed.NewMsgEvent;
import unnamed.PrefsHelper;
import unnamed.RxBus;

/** Push: a message marks the message center as having news, an opened notification opens it, the alias is kept. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void aPushedMessageFlagsNewsAndAnOpenedNotificationOpensTheMessageCenter() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> events = new ArrayList<>();
        // The event type is registered before the subscription, and the callback collects each
        // event so they can be counted.
        RxBus.getInstance().register(NewMsgEvent.class);
        RxBus.getInstance().subscribe(new EventCallback<NewMsgEvent>() {
            public void onEvent(NewMsgEvent event) { events.add(event); }
        });

        JPushInterface.receiveMessage(app, "您的退税单已审核", "{\"formId\":\"101\"}");
        TestBackend.idle();
        // The default false means the check passes only if the receiver wrote true.
        assertTrue(PrefsHelper.getBoolean(app, "myPref", "key_sp_notification", false));
        assertEquals(1, events.size());

        // setPackage makes the broadcast go only to this app's receivers; 7 is the notification id
        // extra.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        TestBackend.idle();
        // The start comes from the application context, so it is read from the application's
        // shadow.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageCenterActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void theAliasTheAppSetsIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        // Only this test needs the backend, and the try/finally stops it even on failure.
        TestBackend backend = TestBackend.start();
        try {
            backend.signInTourist();
            Robolectric.buildActivity(MainActivity.class).setup();      // sets the signed-in user's alias
            TestBackend.idle();
            // The stored alias is the signed-in tourist's user id as text.
            assertEquals("1", app.getSharedPreferences("myPref", 0).getString("alias", null));
        } finally {
            backend.stop();
        }
    }
}
