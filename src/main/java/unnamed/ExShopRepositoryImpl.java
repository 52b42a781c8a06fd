/*
 * Each ShopRepository method asks api() for an OrderApi and returns that service call's Observable
 * unchanged. No mapping, caching or threading is added.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.OrderModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.ProductModel;

/**
 * 兑换商城数据仓库: ShopRepository over OrderApi (rest client).
 */
public class ExShopRepositoryImpl implements ShopRepository {

    /**
     * Calls createRestService again on every request, because this class keeps no service instance
     * between calls.
     */
    public OrderApi api() {
        return ApiClient.getInstance().createRestService(OrderApi.class);
    }

    @Override
    public Observable<OrderModel> createOrder(Map<String, String> map) {
        return api().createOrder(map);
    }

    @Override
    public Observable<List<OrderModel>> getOrders(long userId) {
        return api().getOrders(userId);
    }

    @Override
    public Observable<List<ProductModel>> getProducts() {
        return api().getProducts();
    }
}
