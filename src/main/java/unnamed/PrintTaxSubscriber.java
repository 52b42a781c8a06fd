/*
 * Subscriber for a print request. On a response it hides the loading indicator and passes the
 * whole Response to the PrintTaxView. On failure it lets BaseSubscriber handle the error, then
 * tells that view. The view is read from the presenter through its static accessors and cast to
 * PrintTaxView.
 */
package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The answer to a print request goes to the view. */
public class PrintTaxSubscriber extends BaseSubscriber<Response<ResponseBody>> {
    public final PrintTaxPresenter presenter;

    public PrintTaxSubscriber(PrintTaxPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<ResponseBody> result) {
        // The indicator is hidden on the BaseView given to the constructor, while the result goes
        // to the view read from the presenter. A presenter view that is not a PrintTaxView fails
        // the cast.
        mView.hideLoading();
        ((PrintTaxView) PrintTaxPresenter.getViewOne(presenter)).onPrintResult(result);
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs first, then the view's own onError.
        super.onError(e);
        ((PrintTaxView) PrintTaxPresenter.getViewTwo(presenter)).onError(e);
    }
}
