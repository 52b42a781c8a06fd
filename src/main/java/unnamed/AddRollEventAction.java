package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.AddRollActivity;

/**
 * A scanned passport, sent on RxBus, goes to the add-roll screen as a new entry.
 */
public class AddRollEventAction extends EventCallback<RollRefreshEvent> {
    public final AddRollActivity activity;

    public AddRollEventAction(AddRollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(RollRefreshEvent event) {
        AddRollActivity.onPassportScanned(activity, event.getResult());
    }
}
