/*
 * Handles the result of a registration request for a PaymentPresenter. On success it notifies the
 * view and then logs in with the same telephone and password. On an HTTP error it routes status
 * 406 to the view's registration-error callback and leaves all other errors to BaseSubscriber.
 */
package unnamed;

import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

public class LoginSubscriber extends BaseSubscriber<UserModel> {
    public final PaymentPresenter presenter;
    public final String telephone;
    public final String password;
    public final BaseActivity activity;

    public LoginSubscriber(PaymentPresenter presenter,
                           BaseView view,
                           String telephone,
                           String password,
                           BaseActivity activity) {
        super(view);
        this.presenter = presenter;
        this.telephone = telephone;
        this.password = password;
        this.activity = activity;
    }

    @Override
    public void onNext(UserModel userModel) {

        ((PaymentView) PaymentPresenter.getViewForDownload(presenter)).onRegistSuccess(userModel);
        // The login call receives the password after MapUtil.md5, not the raw password kept in
        // this subscriber.
        String md5Password = MapUtil.md5(password);
        // The two empty strings fill the uid and openId slots, and "telephone" selects the login
        // type.
        presenter.loginWithAccount(telephone, md5Password, "", "", "telephone", activity);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // Only status 406 is shown as a registration error; other HTTP codes and non-HTTP
            // failures get the base class's default handling.
            if (406 == ((HttpException) e).code()) {
                ((PaymentView) PaymentPresenter.getViewForQuery(presenter)).onRegistError(e);
            } else {
                super.onError(e);
            }
        } else {
            super.onError(e);
        }
    }
}
