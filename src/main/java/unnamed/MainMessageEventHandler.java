package unnamed;

import pelvorio.de.tuishuibaoandroid.MainActivity;

/**
 * A new message opens the me tab, where the message centre is.
 */
public class MainMessageEventHandler extends EventCallback<MainMessageEvent> {
    public final MainActivity activity;

    public MainMessageEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MainMessageEvent event) {
        activity.setCurrentTab(2);
    }
}
