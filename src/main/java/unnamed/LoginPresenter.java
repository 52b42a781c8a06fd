/*
 * Each login method checks the network, shows loading on the captured view and runs one call
 * through AppApiService.execute with a BaseSubscriber. In the password login, the token login is
 * started inside the first call's onNext, so it only begins after the server has returned a user.
 * The presenter keeps no state of its own besides the injected repository.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Logs in by phone or e-mail with a password, or with a third party's token. A user the server
 * accepts goes to the screen, then the token login of the ms services runs with the same
 * credentials.
 */
public class LoginPresenter extends BaseAbstractPresenter<UserView> {
    /**
     * Set by LoginPresenterFactory. It must be present before any login call, or execute throws
     * NullPointerException.
     */
    public AppApiService dataRepository;

    /**
     * Telephone wins whenever it is non-null, both as the account id and as the type string of the
     * token login. For example, telephone "123" with email "a@b" sends "123" with type
     * "telephone".
     */
    public void login(final String telephone, final String email, final String password, final BaseActivity activity) {
        if (!checkNetWork()) return;
        // The view is captured once, so both callbacks report to the view as it was when login
        // began.
        final UserView view = mView;
        view.showLoading();
        dataRepository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                view.hideLoading();
                view.showUser(userModel);
                // The token login gets the password as an MD5 hash from MapUtil and empty strings
                // for its other two arguments. Its result goes to LoginSubscriber2.
                dataRepository.execute(new LoginSubscriber2(LoginPresenter.this, view, activity),
                        dataRepository.loginWithAccount(telephone != null ? telephone : email, MapUtil.md5(password), "", "",
                                telephone != null ? "telephone" : "email"), activity);
            }

            @Override
            public void onError(Throwable e) {
                // Only the view is told here; BaseSubscriber's own onError is not called, unlike
                // in loginWithThirdParty.
                view.showError(e);
            }
        }, dataRepository.login(telephone, email, password), activity);
    }

    /**
     * No token login is chained here; the returned user goes straight to the screen.
     */
    public void loginWithThirdParty(Constants.ThirdParty party, String appId, String code, String token, String uid, BaseActivity activity) {
        if (!checkNetWork()) return;
        final UserView view = mView;
        view.showLoading();
        dataRepository.execute(new BaseSubscriber<UserModel>(view) {
            @Override
            public void onNext(UserModel userModel) {
                view.hideLoading();
                view.showUser(userModel);
            }

            @Override
            public void onError(Throwable e) {
                // Base handling runs first, then the view's error display.
                super.onError(e);
                view.showError(e);
            }
        }, dataRepository.loginThirdParty(party, appId, code, token, uid), activity);
    }
}
