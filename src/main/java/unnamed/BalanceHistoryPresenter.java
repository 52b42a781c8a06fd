/*
 * Loads the commission history for the balance history screen: loadHistory returns at once when
 * checkNetWork fails, otherwise hands the use case's history request to useCase.execute with a
 * subscriber that sends the list or the error to the view.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;

/**
 * The guide's settled commissions.
 */
public class BalanceHistoryPresenter extends BaseAbstractPresenter<BalanceHistoryView> {

    /**
     * Set by BalanceHistoryPresenterInjector; loadHistory needs it before its first call.
     */
    public ApiUseCase useCase;

    public void loadHistory(BaseActivity activity) {
        if (!checkNetWork()) return;
        useCase.execute(new BaseSubscriber<List<CommissionHistoryMessageModel>>(mView) {
            @Override
            public void onNext(List<CommissionHistoryMessageModel> list) {
                BalanceHistoryPresenter.this.mView.onHistoryLoaded(list);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, and only then does the view get
                // the error.
                super.onError(e);
                BalanceHistoryPresenter.this.mView.onLoadError(e);
            }
        }, useCase.getCommissionHistory(), activity);
    }
}
