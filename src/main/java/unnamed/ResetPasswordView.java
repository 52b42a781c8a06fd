/*
 * Callbacks that ResetPasswordPresenter fires when the password change returns: the updated user,
 * or the error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The password change screen.
 */
public interface ResetPasswordView extends BaseView {
    void onResetSuccess(UserModel userModel);

    void onResetError(Throwable e);
}
