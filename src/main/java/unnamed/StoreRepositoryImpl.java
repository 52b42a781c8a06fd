/*
 * Implements XServiceSource by forwarding each store, city, tag, like and coordinate call to an
 * ApiService obtained through the ApiClient singleton. No state is kept: every method calls api()
 * first and returns the Observable from the matching ApiService method, passing its arguments in
 * the order received.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

/**
 * Store calls on the REST client. The service is created on every call, so a changed server is
 * picked up.
 */
public class StoreRepositoryImpl implements XServiceSource {

    /**
     * The service is not held in a field, so each forwarding method obtains it at call time
     * through ApiClient.getInstance().
     */
    public ApiService api() {
        return ApiClient.getInstance().createRestService(ApiService.class);
    }

    @Override
    public Observable<BaseResp<Object>> setLike(long storeId, boolean isLike) {
        // Returned as is; no envelope unwrapping or error mapping happens in this class, that is
        // left to the caller.
        return api().setLike(storeId, isLike);
    }

    @Override
    public Observable<BaseResp<List<CityBean>>> getCityList(String code) {
        return api().getCityList(code);
    }

    @Override
    public Observable<BaseResp<List<CityModel>>> getCitiesTranslate(String shopType, int page, int pageSize) {
        return api().getCitiesTranslate(shopType, page, pageSize);
    }

    @Override
    public Observable<BaseResp<List<StoreModel>>> getShops(String shopType, String cityName, int page, int pageSize, String searchKey) {
        return api().getShops(shopType, cityName, page, pageSize, searchKey);
    }

    @Override
    public Observable<BaseResp<List<StoreModel>>> searchStores(String cityName, String searchKey, String tags, int hasCoupons,
                                                               Double lat, Double lng, int page, int pageSize) {
        // lat and lng stay boxed all the way, so a null position reaches ApiService unchanged.
        return api().searchStores(cityName, searchKey, tags, hasCoupons, lat, lng, page, pageSize);
    }

    @Override
    public Observable<GaoDeLocationModel> getGaoDeLocation(String url, String coords, String coordsys, String output, String key) {
        // url comes from the caller, so the endpoint path is not fixed here.
        return api().getGaoDeLocation(url, coords, coordsys, output, key);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> postSearchStores(RequestBody pageParamsBody) {
        // The request body is passed through; its JSON is assembled by the caller.
        return api().postSearchStores(pageParamsBody);
    }

    @Override
    public Observable<List<Tag>> getTags() {
        return api().getTags();
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> getLikes(int page, int pageSize) {
        return api().getLikes(page, pageSize);
    }

    @Override
    public Observable<BaseResp<Boolean>> getLikeStatus(long storeId) {
        return api().getLikeStatus(storeId);
    }

    @Override
    public Observable<BaseResp<Object>> postLikeBatch(RequestBody requestBody) {
        return api().postLikeBatch(requestBody);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> getRecommendStores(long storeId, int page, int pageSize) {
        return api().getRecommendStores(storeId, page, pageSize);
    }

    @Override
    public Observable<List<StoreModel>> getStoresByQuery(Map<String, String> options) {
        // The options map is handed over as is; the caller owns its keys and values.
        return api().getStoresByQuery(options);
    }
}
