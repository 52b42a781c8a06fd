/*
 * Abstract service declaring three Rx calls: the product list, an order created from a map of
 * string fields, and the orders of one user id. Subclasses supply the observables, and BaseService
 * provides the execution path callers use.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * 兑换商城: products, an order, a user's orders; run through execute().
 */
public abstract class ProductOrderRepository extends BaseService {

    public abstract Observable<List<ProductModel>> getProducts();

    public abstract Observable<OrderModel> createOrder(Map<String, String> map);

    public abstract Observable<List<OrderModel>> getOrders(long userId);
}
