/*
 * Delivers pending commissions to the view. The view must be a WaitSyView, or the casts below
 * throw ClassCastException.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The pending commissions go to the view. */
public class DataLoadSubscriber extends BaseSubscriber<List<PendingCommissionModel>> {
    public final DataLoadPresenter presenter;

    public DataLoadSubscriber(DataLoadPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<PendingCommissionModel> result) {
        // Loading is hidden before the list is shown, so an empty list still clears the loading
        // indicator.
        mView.hideLoading();
        ((WaitSyView) mView).showPendingList(result);
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, then the view's showLoadError receives the same
        // throwable.
        super.onError(e);
        ((WaitSyView) mView).showLoadError(e);
    }
}
