/*
 * Each request method wraps a new FormRequestSubscriber and passes it to taxFormPresenter.execute,
 * together with the guide or tourist form observable for the given params. The subscriber sends
 * the response or the error back to the CreateFormView.
 */
package unnamed;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;

/**
 * Asks the server to e-mail blank forms, for a guide or for a tourist.
 */
public class CreateFromPresenter extends BaseAbstractPresenter<CreateFormView> {

    /**
     * Must be set before either request method runs, because both call through it for the
     * observable and for execution.
     */
    public TaxFormPresenter taxFormPresenter;

    public void requestGuideForm(Map<String, String> params, BaseActivity activity) {
        taxFormPresenter.execute(new FormRequestSubscriber(), taxFormPresenter.requestGuideForms(params), activity);
    }

    public void requestTouristForm(Map<String, String> params, BaseActivity activity) {
        taxFormPresenter.execute(new FormRequestSubscriber(), taxFormPresenter.requestTouristForms(params), activity);
    }

    private class FormRequestSubscriber extends BaseSubscriber<Response<ResponseBody>> {
        FormRequestSubscriber() {
            // The view is read when the subscriber is built, so each request reports to the view
            // attached at the time it was sent.
            super(CreateFromPresenter.this.mView);
        }

        @Override
        public void onNext(Response<ResponseBody> response) {
            CreateFromPresenter.this.mView.onFormResult(response);
        }

        @Override
        public void onError(Throwable e) {
            // Unlike CountrySubscriber, this does not call super.onError, so only onFormFail
            // reacts to the error. onNext likewise leaves the loading state to the view.
            CreateFromPresenter.this.mView.onFormFail(e);
        }
    }
}
