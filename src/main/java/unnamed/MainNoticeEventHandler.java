/*
 * An event callback on MainNoticeEvent that switches MainActivity to the tab at index 0. The event
 * carries no data, so every notice does the same thing.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.MainActivity;

/**
 * A notice opens the first tab.
 */
public class MainNoticeEventHandler extends EventCallback<MainNoticeEvent> {
    public final MainActivity activity;

    public MainNoticeEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(MainNoticeEvent event) {
        activity.setCurrentTab(0);
    }
}
