/*
 * Subscriber for the registration request: on success it hides loading, reports the new UserModel
 * to the view and then starts RegistPresenter.loginWithAccount with the stored login name and
 * MapUtil.md5 of the stored password; on error it hides loading and reports the error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

/**
 * Registration by e-mail: the new account is shown, then the token login runs with the same
 * credentials.
 */
public class BindAccountSubscriber extends BaseSubscriber<UserModel> {
    public final RegistPresenter presenter;
    public final PaymentView view;
    public final String loginName;
    public final String password;
    public final BaseActivity activity;

    public BindAccountSubscriber(RegistPresenter presenter, PaymentView view, String loginName, String password, BaseActivity activity) {
        // The view is also given to BaseSubscriber, so the base class keeps its own reference to
        // it.
        super(view);
        this.presenter = presenter;
        this.view = view;
        this.loginName = loginName;
        this.password = password;
        this.activity = activity;
    }

    @Override
    public void onNext(UserModel userModel) {
        view.hideLoading();
        view.onRegistSuccess(userModel);
        // The password is kept as given and passed through MapUtil.md5 only here; the two empty
        // strings and "email" are fixed arguments.
        presenter.loginWithAccount(loginName, MapUtil.md5(password), "", "", "email", activity);
    }

    @Override
    public void onError(Throwable e) {
        // super.onError is not called, so only the view handles the failure.
        view.hideLoading();
        view.onRegistError(e);
    }
}
