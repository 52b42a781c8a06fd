/*
 * Loads one user's orders. After a network check, it runs repository.getOrders(userId) through
 * repository.execute tied to the given activity. Each emitted list goes to the view's
 * onOrderHistoryLoaded.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

/**
 * 兑换记录: the orders of one user.
 */
public class ExShopHistoryPresenter extends BaseAbstractPresenter<ExShopHistoryView> {
    public ProductOrderRepository repository;

    public void getOrderHistory(long userId, BaseActivity activity) {
        // Returns before any request is made when checkNetWork reports no network.
        if (!checkNetWork()) return;
        repository.execute(new BaseSubscriber<List<OrderModel>>(mView) {
            @Override
            public void onNext(List<OrderModel> orders) {
                ExShopHistoryPresenter.this.mView.onOrderHistoryLoaded(orders);
            }
        }, repository.getOrders(userId), activity);
    }
}
