/*
 * Sends the user's agreement to the server. confirmAgreement checks the network, shows the view's
 * loading state, and posts a fixed JSON body through submitGdpr, with a UserSubscriber handling
 * the result. The four static getters each return the presenter's current view.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;

/**
 * Signs the guide's agreement.
 */
public class UserPresenter extends BaseAbstractPresenter<LoadingView2> {
    /**
     * Injected by UserPresenterFactory; it must be set before confirmAgreement runs.
     */
    public AppApiService dataRepository;

    public static LoadingView2 getViewOnNext(UserPresenter presenter) {
        return presenter.mView;
    }

    public static LoadingView2 getViewOnSuccess(UserPresenter presenter) {
        return presenter.mView;
    }

    public static LoadingView2 getViewOnFailure(UserPresenter presenter) {
        return presenter.mView;
    }

    public static LoadingView2 getViewOnError(UserPresenter presenter) {
        return presenter.mView;
    }

    public void confirmAgreement() {
        if (!checkNetWork()) return;
        // Loading is shown only after the network check passes, so an offline tap never leaves a
        // spinner up.
        mView.showLoading();
        // The body is always the same literal JSON object with signGdpr set to true, sent with an
        // explicit UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"signGdpr\":true}");
        dataRepository.execute(new UserSubscriber(this, mView), dataRepository.submitGdpr(body));
    }
}
