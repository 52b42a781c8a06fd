/*
 * Handles the response to a user save for UserPresenter: the loading indicator is hidden on every
 * outcome, then a zero code passes the returned user to onUserSaved, and any other code shows the
 * server message.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class UserSubscriber extends BaseSubscriber<BaseResp<UserModel>> {

    public final UserPresenter presenter;

    public UserSubscriber(UserPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResp<UserModel> userModelBaseResp) {
        UserPresenter.getViewOnNext(presenter).hideLoading();
        // Only code 0 counts as success; code 1, for example, shows getMessage() instead of
        // calling onUserSaved.
        if (userModelBaseResp.getCode() == 0) {
            UserPresenter.getViewOnSuccess(presenter).onUserSaved(userModelBaseResp.getContent());
        } else {
            UserPresenter.getViewOnFailure(presenter).showMessage(userModelBaseResp.getMessage());
        }

    }

    @Override
    public void onCompleted() {
        super.onCompleted();
    }

    @Override
    public void onError(Throwable throwable) {
        // Loading is hidden before the base error handling runs, so it is hidden even if that
        // handling throws.
        UserPresenter.getViewOnError(presenter).hideLoading();
        super.onError(throwable);
    }
}
