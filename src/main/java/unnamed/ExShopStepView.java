package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

/**
 * The order form: its balance and the order's answer (OrderSubscriber reports as an OrderView).
 */
public interface ExShopStepView extends OrderView {
    void onBalanceLoaded(BalanceModel balance);

    void onBalanceFailed(Throwable e);

    void onOrderSuccess(OrderModel order);

    void onFailure(Throwable e);

    @Override
    default void showOrder(OrderModel order) {
        onOrderSuccess(order);
    }

    @Override
    default void showError(Throwable e) {
        onFailure(e);
    }
}
