/*
 * Loads one page of transactions for the view: loadTransactions stops when checkNetWork fails,
 * otherwise runs the data source's page request through its execute method with a subscriber that
 * shows the list or the error.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.TransactionMessageModel;

/**
 * 交易记录: one page of the wallet's transactions.
 */
public class BasePresenter2 extends BaseAbstractPresenter<TransactionView> {
    /**
     * Must be set before loadTransactions is called; page and pageSize reach it unchanged.
     */
    public WalletDataSource preferenceStore;

    public void loadTransactions(int page, int pageSize, BaseActivity activity) {
        if (!checkNetWork()) return;
        preferenceStore.execute(new BaseSubscriber<List<TransactionMessageModel>>(mView) {
            @Override
            public void onNext(List<TransactionMessageModel> transactions) {
                BasePresenter2.this.mView.showTransactions(transactions);
            }

            @Override
            public void onError(Throwable e) {
                // Here the base subscriber's onError is not called, so only the view's showError
                // runs.
                BasePresenter2.this.mView.showError(e);
            }
        }, preferenceStore.getTransactions(page, pageSize), activity);
    }
}
