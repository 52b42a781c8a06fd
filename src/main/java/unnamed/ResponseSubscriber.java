/*
 * Subscriber for raw Retrofit responses, tied to a FeedbackPresenter. On failure it runs the
 * BaseSubscriber error path and then reports the throwable to the presenter's view through
 * onSubmitFailed.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class ResponseSubscriber extends BaseSubscriber<Response<ResponseBody>> {
    public final FeedbackPresenter presenter;

    public ResponseSubscriber(FeedbackPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Base handling runs before the view shows the error.
        super.onError(e);
        // mView is read from the presenter when the error arrives, not captured when the
        // subscriber is built.
        presenter.mView.onSubmitFailed(e);
    }
}
