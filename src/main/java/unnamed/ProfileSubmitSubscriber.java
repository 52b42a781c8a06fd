/*
 * Reports a UserModel request's outcome to a SubmitFormPresenter's screen. On success it hides the
 * loading indicator and then shows the user. On failure the base subscriber's handling runs first,
 * and then the error goes to the presenter's loading view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The saved passport names and number go to the screen, which then uploads the photo.
 */
public class ProfileSubmitSubscriber extends BaseSubscriber<UserModel> {
    public final SubmitFormPresenter presenter;

    public ProfileSubmitSubscriber(SubmitFormPresenter presenter, FillUserInfoView view) {
        // The view given here reaches only the base class; onNext and onError reach the screen
        // through the presenter's accessors.
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserModel userModel) {
        SubmitFormPresenter.getView(presenter).hideLoading();
        SubmitFormPresenter.getView(presenter).showUser(userModel);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        SubmitFormPresenter.getLoadingView(presenter).onRequestError(e);
    }
}
