/*
 * The callbacks for a form request: the server's raw response, or the failure.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public interface CreateFormView extends BaseView {
    void onFormResult(Response<ResponseBody> response);

    void onFormFail(Throwable e);
}
