/*
 * Subscriber for a raw Retrofit response that reports results to a VerificationView obtained
 * through ImagePresenter's static accessors.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class ResponseBodySubscriber extends BaseSubscriber<Response<ResponseBody>> {
  public final ImagePresenter presenterHolder;

  public ResponseBodySubscriber(ImagePresenter presenterHolder, BaseView view) {
    super(view);
    this.presenterHolder = presenterHolder;
  }

  @Override
  public void onError(Throwable e) {
    // The base handling runs first, then the host view gets onResetError; the cast fails if that
    // view is not a VerificationView.
    super.onError(e);
    ((VerificationView) ImagePresenter.hostView(presenterHolder)).onResetError(e);
  }

  /**
   * The whole Response, headers included, is passed on unread.
   */
  @Override
  public void onNext(Response<ResponseBody> responseBodyResponse) {
    ((VerificationView) ImagePresenter.presenterView(presenterHolder)).onResponse(responseBodyResponse);
  }
}
