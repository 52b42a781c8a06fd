/*
 * Asks the injected tax-form presenter for one page of forms. BaseFunc then unwraps the server's
 * envelope into the list, and the view is told either getAllFormSuc with that list or
 * getAllFormFail with the error.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * All forms of the user, one page at a time; the page comes in the server's envelope.
 */
public class AllTaxFreePresenter extends BaseAbstractPresenter<AllTaxFreeView> {

    public TaxFormPresenter taxFormPresenter;

    /**
     * The page and size values go to getTaxFreeFormPage unchanged; this method does no range
     * checks on them.
     */
    public void loadFormList(int page, int size) {
        taxFormPresenter.execute(new BaseSubscriber<List<TaxFreeFormModel>>(mView) {
            @Override
            public void onNext(List<TaxFreeFormModel> data) {
                AllTaxFreePresenter.this.mView.getAllFormSuc(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's own error handling runs first. The view then gets the same
                // throwable through getAllFormFail.
                super.onError(e);
                AllTaxFreePresenter.this.mView.getAllFormFail(e);
            }
        }, taxFormPresenter.getTaxFreeFormPage(page, size).flatMap(new BaseFunc<List<TaxFreeFormModel>>()));
    }
}
