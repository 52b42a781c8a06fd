/*
 * Callbacks for the e-mail change: the raw server response on success, or the throwable on
 * failure.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * The e-mail change screen.
 */
public interface UpdateEmailView extends BaseView {
    void onEmailUpdated(Response<ResponseBody> response);

    void onError(Throwable e);
}
