/*
 * View contract for an order screen: shows the loaded order or an error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

public interface OrderView extends BaseView {
    void showOrder(OrderModel order);

    void showError(Throwable e);
}
