/*
 * Presenter of the exchange-shop order step. It places an order through ProductOrderRepository and
 * loads the wallet balance through WalletDataSource, reporting both to an ExShopStepView. Both
 * calls first check the network and return quietly when it is down, with no view callback.
 */
package unnamed;

import java.util.Map;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;

/**
 * 兑换商城下单: the balance that pays and the order itself.
 */
public class OrderPresenter extends BaseAbstractPresenter<ExShopStepView> {
    public ProductOrderRepository apiService;
    public WalletDataSource preferenceStore;

    /**
     * Both static accessors return the current mView, giving code outside the class a BaseView
     * reference.
     */
    public static BaseView getView(OrderPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getErrorView(OrderPresenter presenter) {
        return presenter.mView;
    }

    public void createOrder(Map<String, String> data, BaseActivity activity) {
        if (!checkNetWork()) return;
        // The reply is handled by OrderSubscriber, which is given this presenter and the view.
        apiService.execute(new OrderSubscriber(this, mView), apiService.createOrder(data), activity);
    }

    public void fetchBalance(BaseActivity activity) {
        if (!checkNetWork()) return;
        preferenceStore.execute(new BaseSubscriber<BalanceModel>(mView) {
            @Override
            public void onNext(BalanceModel balance) {
                // mView is read when the reply arrives, not when the call starts.
                OrderPresenter.this.mView.onBalanceLoaded(balance);
            }

            @Override
            public void onError(Throwable e) {
                // The error goes straight to the view, without the base subscriber's onError.
                OrderPresenter.this.mView.onBalanceFailed(e);
            }
        }, preferenceStore.getBalance(), activity);
    }
}
