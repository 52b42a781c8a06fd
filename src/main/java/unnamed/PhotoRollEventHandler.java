package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PhotoRollActivity;

/**
 * Routes each PhotoEvent to the activity it was built with.
 */
public class PhotoRollEventHandler extends EventCallback<PhotoEvent> {
    public final PhotoRollActivity activity;

    public PhotoRollEventHandler(PhotoRollActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(PhotoEvent event) {
        // The event data goes to this handler's activity through takeSuccess.
        activity.takeSuccess(event.getData());
    }
}
