/*
 * Delivers an order request's outcome to the OrderPresenter's view. A received OrderModel is
 * shown, and an error goes through BaseSubscriber's handling and is then passed to the view's
 * showError.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

public class OrderSubscriber extends BaseSubscriber<OrderModel> {

    public final OrderPresenter presenter;

    public OrderSubscriber(OrderPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(OrderModel orderModel) {
        ((OrderView) OrderPresenter.getView(presenter)).showOrder(orderModel);

    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs first, so the view's showError comes after whatever the base
        // class does with the error.
        super.onError(e);
        ((OrderView) OrderPresenter.getErrorView(presenter)).showError(e);
    }
}
