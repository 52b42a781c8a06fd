/*
 * Presenter that sends a profile update carrying only an address for one user, and passes the
 * updated UserModel to its FillInfoView. Requests run through AppApiService.execute, tied to the
 * given activity.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Saves the address given with the passport; the passport names and number are already saved.
 */
public class FillInfoPresenter extends BaseAbstractPresenter<FillInfoView> {
    public AppApiService dataRepository;

    /**
     * If checkNetWork fails, the method returns before any loading indicator or request.
     */
    public void updateAddress(long userId, String address, BaseActivity activity) {
        if (!checkNetWork()) return;
        // mView is read once into a final local, so the anonymous subscriber keeps reporting to
        // this view even if mView changes later.
        final FillInfoView view = mView;
        view.showLoading();
        // The update passes null for the five profile values between the user id and the address,
        // with the address last.
        dataRepository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                view.hideLoading();
                view.onUserLoaded(userModel);
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first, then the view gets the same error through
                // onThrowable.
                super.onError(e);
                view.onThrowable(e);
            }
        }, dataRepository.updateUserProfile(userId, null, null, null, null, null, address), activity);
    }
}
