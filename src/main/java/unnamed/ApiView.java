/*
 * Callback contract through which a presenter reports verification-code results, authentication
 * errors, user loading, raw HTTP responses, request errors and completion to a view.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

public interface ApiView extends BaseView {

    void onCompleted();

    void onAuthError(Throwable e);

    void onVerificationSuccess(VerficationModel model);

    void onRequestError(Throwable e);

    void onResponse(Response<ResponseBody> data);

    void onUserLoaded(UserModel user);

    void onVerificationError(Throwable e);
}
