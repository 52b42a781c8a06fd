/*
 * When a LogoutEvent arrives, wipes the local session and sends the user back to the login screen.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.code.activity.NewLoginActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;

public class LogoutEventHandler extends EventCallback<LogoutEvent> {
    public final MainActivity activity;

    public LogoutEventHandler(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onEvent(final LogoutEvent event) {
        // The order matters: the myPref store is cleared and the user store emptied before every
        // activity is finished, and only then is NewLoginActivity started from the held
        // MainActivity.
        PrefsHelper.clear(activity.getApplicationContext(), "myPref");
        AccountManager.getInstance(activity.getApplicationContext()).getUserStore().deleteAll();
        AccountManager.getInstance(activity.getApplicationContext()).getUserStore().clear();
        AppManager.getAppManager().finishAllActivity();
        activity.startActivity(NewLoginActivity.class);
    }
}
