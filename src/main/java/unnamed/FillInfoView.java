package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The passport confirmation: the user once the address is saved.
 */
public interface FillInfoView extends BaseView {
    void onUserLoaded(UserModel user);
}
