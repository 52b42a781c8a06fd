/*
 * View contract for showing a loaded user model or an error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public interface UserView extends BaseView {

    void showUser(UserModel userModel);

    void showError(Throwable e);

}
