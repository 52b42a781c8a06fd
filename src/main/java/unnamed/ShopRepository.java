/*
 * Shop data contract returning rx Observables: create an order from a string map, list orders by a
 * long value, and list products.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

public interface ShopRepository {
    Observable<OrderModel> createOrder(Map<String, String> map);

    Observable<List<OrderModel>> getOrders(long j);

    Observable<List<ProductModel>> getProducts();
}
