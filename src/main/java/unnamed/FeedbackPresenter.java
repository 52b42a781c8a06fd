/*
 * After a network check, shows loading and runs uploadApi.upload(params, part) through execute,
 * tied to the activity. Both a non-2xx response and a thrown error end in onSubmitFailed, so the
 * screen has one failure path.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;

/**
 * Sends the user's feedback (text parts and an optional image) and tells the screen how it went.
 */
public class FeedbackPresenter extends BaseAbstractPresenter<FeedbackView> {

    public UploadApiBase uploadApi;

    public void sendFeedback(Map<String, RequestBody> params, MultipartBody.Part part, BaseActivity activity) {
        if (!checkNetWork()) {
            return;
        }
        // The view is captured once, so the callbacks report to the screen that started the
        // upload.
        FeedbackView view = mView;
        view.showLoading();
        uploadApi.execute(new BaseSubscriber<Response<ResponseBody>>(mView) {
            @Override
            public void onNext(Response<ResponseBody> response) {
                view.hideLoading();
                if (response.isSuccessful()) {
                    view.onSuccess();
                } else {
                    // A status outside 200–299, for example 500, is wrapped in HttpException so it
                    // reaches the screen like any thrown error.
                    view.onSubmitFailed(new HttpException(response));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden on failure too, so the spinner never stays up after an error.
                view.hideLoading();
                view.onSubmitFailed(e);
            }
        }, uploadApi.upload(params, part), activity);
    }
}
