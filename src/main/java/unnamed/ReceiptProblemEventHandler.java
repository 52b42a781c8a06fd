package unnamed;

import pelvorio.de.tuishuibaoandroid.MainActivity;

/**
 * A receipt with a problem opens the first tab, where the tourist's forms are.
 */
public class ReceiptProblemEventHandler extends EventCallback<ReceiptProblemEvent> {
    public final MainActivity activity;

    public ReceiptProblemEventHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(ReceiptProblemEvent event) {
        activity.setCurrentTab(0);
    }
}
