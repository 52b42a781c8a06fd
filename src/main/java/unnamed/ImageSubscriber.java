/*
 * Subscriber for the password reset. On success it hides the loading indicator and then hands the
 * user to onUserLoaded; on failure the base subscriber's handling runs before onResetError. The
 * view is read through ImagePresenter's static accessors and must implement VerificationView.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * The password reset by phone: the user with the new password, or the reset's failure.
 */
public class ImageSubscriber extends BaseSubscriber<UserModel> {
    public final ImagePresenter presenter;

    public ImageSubscriber(ImagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(UserModel userModel) {
        ImagePresenter.getView(presenter).hideLoading();
        ((VerificationView) ImagePresenter.currentView(presenter)).onUserLoaded(userModel);
    }

    @Override
    public void onError(Throwable e) {
        // super.onError runs first, so the base error handling happens before the view's
        // onResetError.
        super.onError(e);
        ((VerificationView) ImagePresenter.attachedView(presenter)).onResetError(e);
    }
}
