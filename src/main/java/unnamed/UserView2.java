package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * A screen that saves the user's address: the saved user, or the failure.
 */
public interface UserView2 extends BaseView {
    void onUserSaved(UserModel model);

    void onError(Throwable e);
}
