/*
 * Single-method callback that is handed a CreateFromActivity through onResult.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;

public interface CreateFromCallback {
    void onResult(CreateFromActivity activity);
}
