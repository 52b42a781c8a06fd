/*
 * The order history screen's single callback, receiving the list the presenter's getOrderHistory
 * loads.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;

public interface ExShopHistoryView extends BaseView {
    void onOrderHistoryLoaded(List<OrderModel> data);
}
