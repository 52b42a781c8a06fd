/*
 * Presenter that loads tax-free form lists through the injected TaxFormPresenter and reports each
 * result to its FormListView. One method fetches a single page of forms with a given status, and
 * the other fetches every form with that status. Each method has its own pair of success and
 * failure callbacks on the view, so the screen can tell the two requests apart. Neither method
 * shows a loading indicator or checks the network first.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * Unfinished forms: one page of a status, and the whole (unpaged) list of a status.
 */
public class FormListPresenter extends BaseAbstractPresenter<FormListView> {

    /**
     * Builds the request Observables and runs them with execute, which also takes the calling
     * activity.
     */
    public TaxFormPresenter taxFormPresenter;

    /**
     * status, page and size are passed to getTaxFreeFormListPage unchanged. No range check is made
     * here.
     */
    public void getFormList(String status, int page, int size, BaseActivity activity) {
        // An empty list counts as success and reaches getFormListSuc.
        taxFormPresenter.execute(new BaseSubscriber<List<TaxFreeFormModel>>(mView) {
            @Override
            public void onNext(List<TaxFreeFormModel> data) {
                FormListPresenter.this.mView.getFormListSuc(data);
            }

            @Override
            public void onError(Throwable e) {
                // The base error handling runs before the view's own failure callback.
                super.onError(e);
                FormListPresenter.this.mView.getFormListFail(e);
            }
        }, taxFormPresenter.getTaxFreeFormListPage(status, page, size), activity);
    }

    /**
     * Same flow as getFormList, but it asks for the whole list of a status and reports through the
     * block callbacks.
     */
    public void getBlockFormList(String status, BaseActivity activity) {
        taxFormPresenter.execute(new BaseSubscriber<List<TaxFreeFormModel>>(mView) {
            @Override
            public void onNext(List<TaxFreeFormModel> data) {
                FormListPresenter.this.mView.getBlockFormListSuc(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                FormListPresenter.this.mView.getBlockFormListFail(e);
            }
        }, taxFormPresenter.getTaxFreeFormList(status), activity);
    }
}
