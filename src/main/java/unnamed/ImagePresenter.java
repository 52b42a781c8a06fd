/*
 * Presenter for the account flows of a VerificationView: resetting a password by telephone or by
 * email, and requesting a verification code. Each entry point returns early when checkNetWork
 * fails, shows the loading indicator, then hands a request to accountService. Results reach the
 * view through subscriber classes that read mView via the static accessors.
 */
package unnamed;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class ImagePresenter extends BaseAbstractPresenter<VerificationView> {

    public AppApiService accountService;

    // Accessors to the view for the subscribers of this presenter
    public static BaseView getView(ImagePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView currentView(ImagePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView attachedView(ImagePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView boundView(ImagePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView targetView(ImagePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView hostView(ImagePresenter presenter) {
        return presenter.mView;
    }

    public static BaseView presenterView(ImagePresenter presenter) {
        return presenter.mView;
    }

    /**
     * Two chained calls: the code check must return HTTP 200 before the password reset is sent. On
     * any other response the chain stops and the view is told the code was rejected.
     */
    public void resetPasswordByTelephone(String telephone, String code, String password, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        accountService.checkVerificationCode(telephone,code)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    //请求返回200时才继续下一个请求
                    if (response instanceof Response && response.code() == 200) {
                        return true;
                    }
                    // The observeOn above puts this filter on the main thread, so these view calls
                    // run there. Loading is hidden here because a dropped response never reaches
                    // flatMap or the subscriber's onNext.
                    mView.hideLoading();
                    mView.onCodeRejected();
                    // Returning false drops the item: for example, a 400 response ends here and no
                    // reset request is made.
                    return false;
                })
                .observeOn(Schedulers.io())
                .flatMap(response -> accountService.resetPasswordByTelephone(telephone, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new ImageSubscriber(this, mView));
    }


    public void resetPasswordByEmail(String email, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        // A single request with no pre-check, unlike the telephone flow; the outcome goes to
        // ResponseBodySubscriber.
        accountService.execute(new ResponseBodySubscriber(this, mView), accountService.resetPasswordByEmail(email), activity);
    }

    public void sendVerificationCode(String telephone, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        accountService.execute(new ImageDetailCallback(this, mView), accountService.getVerification(telephone), activity);
    }
}
