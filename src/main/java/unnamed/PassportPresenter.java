/*
 * Presenter of the wallet screen. It fetches the passport image through AppApiService, and the
 * balance and a payout rate through WalletDataSource, reporting each to a PassportView. Every load
 * checks the network first and returns silently when offline. Balance and rate errors both go to
 * showError.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

/**
 * 钱包: the passport of the user, the balance and the payout rates.
 */
public class PassportPresenter extends BaseAbstractPresenter<PassportView> {
    public AppApiService dataRepository;
    public WalletDataSource preferenceStore;

    /**
     * Both static accessors return the current mView for code outside the class.
     */
    public static BaseView getView(PassportPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewB(PassportPresenter presenter) {
        return presenter.mView;
    }

    public void loadUserData(long userId, BaseActivity activity) {
        if (!checkNetWork()) return;
        // The passport reply is handled by PassportSubscriber, which is given this presenter and
        // the view.
        dataRepository.execute(new PassportSubscriber(this, mView), dataRepository.getPassport(userId), activity);
    }

    public void loadAccountData(BaseActivity activity) {
        if (!checkNetWork()) return;
        preferenceStore.execute(new BaseSubscriber<BalanceModel>(mView) {
            @Override
            public void onNext(BalanceModel balanceModel) {
                PassportPresenter.this.mView.showBalance(balanceModel);
            }

            @Override
            public void onError(Throwable e) {
                PassportPresenter.this.mView.showError(e);
            }
        }, preferenceStore.getBalance(), activity);
    }

    public void loadRate(String type, BaseActivity activity) {
        if (!checkNetWork()) return;
        // The currency pair is fixed to EUR/CNY; only the type changes between calls.
        preferenceStore.execute(new BaseSubscriber<RateModel>(mView) {
            @Override
            public void onNext(RateModel rateModel) {
                // The requested type is echoed back, so the view knows which payout rate has
                // arrived.
                PassportPresenter.this.mView.showRate(rateModel, type);
            }

            @Override
            public void onError(Throwable e) {
                PassportPresenter.this.mView.showError(e);
            }
        }, preferenceStore.getRate(type, "EUR/CNY"), activity);
    }
}
