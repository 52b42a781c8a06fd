/*
 * Passes a fetched UserModel to onUserUpdated on the presenter's user view. On error,
 * BaseSubscriber's handling runs first, then onUserError on the presenter's error view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class UserSubscriber2 extends BaseSubscriber<UserModel> {
    public final ProfilePresenter presenter;

    public UserSubscriber2(ProfilePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    /**
     * The cast to ProfileView throws ClassCastException if the presenter hands back another
     * BaseView.
     */
    @Override
    public void onNext(UserModel userModel) {
        ((ProfileView) ProfilePresenter.getUserView(this.presenter)).onUserUpdated(userModel);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        ((ProfileView) ProfilePresenter.getUserErrorView(this.presenter)).onUserError(throwable);
    }
}
