/*
 * Presenter for the forms hub and its tabs. Each method builds an observable from the tax-form
 * presenter or the app API service and runs it through that object's execute, with a subscriber
 * that reports back to the view. The view is cast per call to FormListView or FormView, so the
 * attached view must implement the interface of every method it uses.
 */
package unnamed;

import java.util.List;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * The forms hub and its in-progress and finished tabs: forms of a status by page, the account
 * statistics and the activation of a scanned form.
 */
public class FormPresenter extends BaseAbstractPresenter<BaseView> {

    public TaxFormPresenter taxFormPresenter;
    public AppApiService appApiService;

    /**
     * getViewThree and getViewFour both return the attached view unchanged, for code outside the
     * class that holds only the presenter.
     */
    public static BaseView getViewThree(FormPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewFour(FormPresenter presenter) {
        return presenter.mView;
    }

    public void loadForms(String status, int page, int size, BaseActivity activity) {
        taxFormPresenter.execute(new BaseSubscriber<List<TaxFreeFormModel>>(mView) {
            @Override
            public void onNext(List<TaxFreeFormModel> data) {
                ((FormListView) mView).getFormListSuc(data);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first, so the base subscriber's own error handling happens
                // before the list view hears of the failure.
                super.onError(e);
                ((FormListView) mView).getFormListFail(e);
            }
        }, taxFormPresenter.getTaxFreeFormListPage(status, page, size), activity);
    }

    public void getStatistics(BaseActivity activity) {
        // StatisticsSubscriber receives this presenter and the current view; the result is
        // delivered from there.
        appApiService.execute(new StatisticsSubscriber(this, mView), appApiService.getStatistics(), activity);
    }

    /**
     * The answer keeps its HTTP status: a form comes with 2xx, any other status goes to
     * getActiveFormFail as an HttpException carrying the server's body.
     */
    public void activeForm(long userId, String formId, String status, String remarks, boolean isIdentifier,
                           BaseActivity activity) {
        taxFormPresenter.execute(new BaseSubscriber<Response<TaxFreeFormModel>>(mView) {
            @Override
            public void onNext(Response<TaxFreeFormModel> response) {
                // isSuccessful covers codes 200 to 299. For example, a 404 answer still arrives
                // here in onNext, because the observable emits the whole Response.
                if (response.isSuccessful()) {
                    ((FormView) mView).getActiveFormSuc(response.body());
                } else {
                    ((FormView) mView).getActiveFormFail(new HttpException(response));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures that produced no Response, such as I/O errors, come here; they reach
                // the same getActiveFormFail as non-2xx answers.
                super.onError(e);
                ((FormView) mView).getActiveFormFail(e);
            }
        }, taxFormPresenter.activateTaxForm(userId, formId, status, remarks, isIdentifier), activity);
    }
}
