/*
 * Subscriber for a raw Retrofit response whose only override is error handling. After the base
 * class handles the error, the error is passed to the presenter's view, which must be an ErrorView
 * or the cast throws ClassCastException.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class ErrorSubscriber extends BaseSubscriber<Response<ResponseBody>> {


    public final UpdateTelephonePresenter manager;

    public ErrorSubscriber(UpdateTelephonePresenter manager, BaseView view) {
        super(view);
        this.manager = manager;
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((ErrorView) UpdateTelephonePresenter.getView(manager)).onSubmitError(e);
    }

}
