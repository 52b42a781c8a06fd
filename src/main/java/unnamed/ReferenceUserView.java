package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The referrer screen: the referrer's name, a saved referrer, or a failed request.
 */
public interface ReferenceUserView extends BaseView {
    void onRequestError(Throwable e);

    void showUserName(UserModel userModel);

    void onReferenceSaved(UserModel userModel);

    void onIgnoredError(Throwable ignoredError);
}
