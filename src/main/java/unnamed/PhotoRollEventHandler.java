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
        // The event data goes to the static addPhotoTo together with this handler's activity.
        activity.takeSuccess(event.getData());
    }
}
