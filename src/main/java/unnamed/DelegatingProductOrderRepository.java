/*
 * Implements ProductOrderRepository's three queries by forwarding each to the ShopRepository in
 * delegate and returning its Observables unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

public class DelegatingProductOrderRepository extends ProductOrderRepository {

    /**
     * Must be assigned before any call; while it is null, every method throws
     * NullPointerException.
     */
    public ShopRepository delegate;

    @Override
    public Observable<List<ProductModel>> getProducts() {
        return delegate.getProducts();
    }

    @Override
    public Observable<OrderModel> createOrder(Map<String, String> map) {
        return delegate.createOrder(map);
    }

    @Override
    public Observable<List<OrderModel>> getOrders(long userId) {
        return delegate.getOrders(userId);
    }
}
