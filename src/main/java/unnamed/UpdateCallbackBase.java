package unnamed;

import com.vector.update_app.UpdateAppBean;

/**
 * How the update check reads the server's answer: the subclass turns the response into the
 * update description (whether to update, the version, its notes, the APK).
 */
public abstract class UpdateCallbackBase {

    public abstract UpdateAppBean parseUpdateInfo(String response);
}
