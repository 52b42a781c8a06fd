package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The guide's agreement: the user after signing, or the server's refusal message.
 */
public interface LoadingView2 extends BaseView {
    void showMessage(String msg);

    void onUserSaved(UserModel model);
}
