/*
 * Callbacks for the forgotten-password screen. Each outcome has its own method: a code model,
 * three kinds of error, a loaded user, a rejected code without details, and a raw HTTP response.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * The forgotten-password screen: code sent, password reset by phone, reset mail sent.
 */
public interface VerificationView extends BaseView {
    void onVerificationSuccess(VerficationModel data);

    void onAuthError(Throwable e);

    void onVerificationError(Throwable e);

    void onResetError(Throwable e);

    void onUserLoaded(UserModel userModel);

    /**
     * No argument is passed; a rejected code carries no exception or body.
     */
    void onCodeRejected();

    /**
     * The raw response is handed over so the screen can read its status itself.
     */
    void onResponse(Response<ResponseBody> response);
}
