/*
 * Presenter for sign-up and login. Each public method returns immediately when checkNetWork()
 * fails. Otherwise it starts an AppApiService request whose result goes to a subscriber built with
 * this presenter and mView. Verification and email sign-up use a single execute call. Telephone
 * sign-up chains two requests by hand, and login skips the loading indicator. The static accessors
 * let those subscribers reach the presenter's mView.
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

public class RegistPresenter extends BaseAbstractPresenter<PaymentView> {
    /**
     * Must be assigned before any request method runs, since every request method dereferences it
     * and this class never sets it.
     */
    public AppApiService accountService;

    /**
     * All six static accessors return the same mView field and differ only in name.
     */
    public static BaseView viewOf(RegistPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView attachedViewOf(RegistPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView currentViewOf(RegistPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView boundViewOf(RegistPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView targetViewOf(RegistPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView hostViewOf(RegistPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Loading is shown here and not hidden by this method. The activity is passed as a third
     * argument to execute.
     */
    public void sendVerificationCode(String telephone, BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        accountService.execute(new VerificationSubscriber(this, mView),
                accountService.getVerification(telephone), activity);
    }

    /**
     * Email, password and activity are handed to BindAccountSubscriber as well as to the request.
     */
    public void signUpByEmail(String email, String password,
            BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        accountService.execute(new BindAccountSubscriber(this, mView, email, password, activity),
                accountService.signUpByEmail(email, password), activity);
    }

    public void signUpByTelephone(String telephone, String code,
            String password, BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        // Two requests run in sequence: signUpByTelephone runs only after checkVerificationCode returns HTTP 200.
        // subscribeOn puts the first request on io wherever it sits in the chain. The result is
        // delivered on the main thread, and nothing is delivered once the activity is destroyed.
        accountService.checkVerificationCode(telephone, code)

                .observeOn(AndroidSchedulers.mainThread())
                .filter(response -> {
                    // This runs on the main thread because it touches the view. A null or non-200
                    // response hides loading, reports onCodeEmpty and ends the chain without
                    // calling LoginSubscriber.
                    if (response instanceof Response && response.code() == 200) {
                        return true;
                    } else {
                        mView.hideLoading();
                        mView.onCodeEmpty();
                        return false;
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(
                        response -> accountService.signUpByTelephone(telephone, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(activity.lifecycle(), ActivityEvent.DESTROY))
                .subscribe(
                        new LoginSubscriber((PaymentPresenter) this, mView, telephone, password, activity));
    }

    /**
     * Unlike the other request methods, this one does not call showLoading. It also calls execute
     * with only the subscriber and the request, without the activity.
     */
    public void loginWithAccount(String loginName,
            String password, String uid, String openId,
            String type, BaseActivity activity) {
        if (!checkNetWork()) return;
        accountService.execute(new CodeLoginSubscriber(this, mView, activity),
                accountService.loginWithAccount(loginName, password, uid, openId, type));
    }
}
