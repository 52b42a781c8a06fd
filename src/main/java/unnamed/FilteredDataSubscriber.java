/*
 * Subscriber for the raw HTTP response of a submit call made by DataPresenter2. On a value it
 * hides loading and gives the response to the presenter's view. On failure it runs the base error
 * handling, then reports the error to that same view.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The answer to checking a template in at a store goes to the view. */
public class FilteredDataSubscriber extends BaseSubscriber<Response<ResponseBody>> {
    public final DataPresenter2 presenter;

    /**
     * The view goes to the base class. The result callbacks reach the view through the presenter's
     * static getters instead.
     */
    public FilteredDataSubscriber(DataPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<ResponseBody> result) {
        // Loading is hidden before the result is delivered. The presenter's view is then cast to
        // ChooseNameListView, so any other view type throws a ClassCastException.
        mView.hideLoading();
        ((ChooseNameListView) DataPresenter2.getViewThree(presenter)).onSubmitResult(result);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((ChooseNameListView) DataPresenter2.getViewFour(presenter)).onSubmitFail(e);
    }
}
