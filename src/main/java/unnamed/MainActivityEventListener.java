/*
 * Callback that has MainActivity show its tips dialog whenever an AddFormSucEvent arrives. The
 * event's contents are not read.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.MainActivity;

public class MainActivityEventListener extends EventCallback<AddFormSucEvent> {
    public final MainActivity activity;

    public MainActivityEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(AddFormSucEvent addFormSucEvent) {
        MainActivity.showTipsDialogFor(this.activity);
    }
}
