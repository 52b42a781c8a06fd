/*
 * Sends a password change for one user and reports the outcome to the screen. changePassword
 * checks the network, shows the loading state, then hands the injected service's execute a
 * subscriber together with the updatePassword request for that user. The subscriber calls the view
 * back with the returned user or with the error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Changes the signed-in user's password: the old one must match on the server.
 */
public class ResetPasswordPresenter extends BaseAbstractPresenter<ResetPasswordView> {
    /**
     * ResetPasswordPresenterFactory.injectMembers sets this field, and changePassword dereferences
     * it, so injection must happen before the first call.
     */
    public AppApiService dataRepository;

    public void changePassword(long userId, String oldPassword, String password, BaseActivity activity) {
        // With no network the method returns before showing loading, so nothing is requested and
        // the view gets no callback.
        if (!checkNetWork()) return;
        mView.showLoading();
        // A final local holds the view that was current when the request began, and both callbacks
        // report to that view.
        final ResetPasswordView view = mView;
        dataRepository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                // Loading is hidden only on success; the error path leaves that to the base
                // subscriber's onError or to the view.
                view.hideLoading();
                view.onResetSuccess(userModel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onResetError(e);
            }
        }, dataRepository.updatePassword(userId, oldPassword, password), activity);
    }
}
