/*
 * Runs two referrer requests through the injected AppApiService and reports to the
 * ReferenceUserView in mView. Each method returns without a request when checkNetWork() fails.
 * loadUser shows the fetched user's name and sends errors to onIgnoredError. saveReference reports
 * success through onReferenceSaved and errors through onRequestError. Neither onError calls super.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Shows the user's referrer, or names one by user id, e-mail or telephone.
 */
public class ReferenceUserPresenter extends BaseAbstractPresenter<ReferenceUserView> {
    public AppApiService dataRepository;

    public void loadUser(long userId, BaseActivity activity) {
        if (!checkNetWork()) return;
        // Copying mView to a final local lets the anonymous subscriber use the view that was
        // attached when the request started.
        final ReferenceUserView view = mView;
        dataRepository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                view.showUserName(userModel);
            }

            @Override
            public void onError(Throwable e) {
                view.onIgnoredError(e);
            }
        }, dataRepository.getReferenceUser(userId), activity);
    }

    /**
     * refUserId, email and telephone are passed through unchanged as they stand, with no check
     * here.
     */
    public void saveReference(long userId, String refUserId, String email, String telephone, BaseActivity activity) {
        if (!checkNetWork()) return;
        final ReferenceUserView view = mView;
        dataRepository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                view.onReferenceSaved(userModel);
            }

            @Override
            public void onError(Throwable e) {
                view.onRequestError(e);
            }
        }, dataRepository.updateReferenceUser(userId, refUserId, email, telephone), activity);
    }
}
