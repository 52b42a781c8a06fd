/*
 * Subscriber for the login request. On success it saves the MsLoginModel through LoginStore using
 * the stored activity, then logs its expiry. On failure it logs the response body and message for
 * HTTP errors and a summary line for every error. Unlike TagSubscriber, onError here does not call
 * super.onError.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import retrofit2.HttpException;

import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;

public class LoginSubscriber2 extends BaseSubscriber<MsLoginModel> {
    public final LoginPresenter presenter;
    public final BaseActivity activity;

    public LoginSubscriber2(LoginPresenter presenter, BaseView view, BaseActivity activity) {
        super(view);
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onNext(MsLoginModel msLoginModel) {
        // Saving happens before logging, so a null model throws at saveLogin before any log line.
        LoginStore.saveLogin(this.activity, msLoginModel);
        Log.e(LoginPresenter.class.getName(), "MsLoginModel -->" + msLoginModel.getExpires_in());
    }

    @Override
    public void onError(Throwable throwable) {
        // Only an HttpException carries a response to dump; any other throwable gets just the
        // summary line at the end.
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            try {
                Log.e("LoginPresenter", "body str --> " + ((HttpException) throwable).response().errorBody().string());
                Log.e("LoginPresenter", "body --> " + new String(((HttpException) throwable).response().errorBody().bytes()));
                Log.e("LoginPresenter", "msg --> " + httpException.message());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e(LoginPresenter.class.getName(), "MsLoginModel error -->" + throwable.toString());
    }
}
