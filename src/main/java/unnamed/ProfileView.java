/*
 * Callbacks through which results reach the profile screen: the logged-out, loaded and updated
 * user each arrive as a UserModel, the passport image as an ImageModel, and failures as a
 * Throwable through three separate methods.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The profile screen: passport state, address change, avatar upload and logout.
 */
public interface ProfileView extends BaseView {
    void onLogout(UserModel userModel);

    void onUserLoaded(UserModel userModel);

    void getPassportFail(Throwable e);

    void getPassportSuc(ImageModel image);

    void onUpdateError(Throwable throwable);

    void onUserUpdated(UserModel userModel);

    void onUserError(Throwable e);
}
