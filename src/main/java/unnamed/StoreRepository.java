/*
 * Declares the store, city, tag, like and coordinate calls as Observables; StoreService2 calls
 * through this interface and decides which replies it unwraps.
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
 * The store calls of the server, one for each ApiService endpoint.
 */
public interface StoreRepository {

    /**
     * StoreService2.setFavorite passes its isAdd flag here as isLike.
     */
    Observable<BaseResp<Object>> setLike(long storeId, boolean isLike);

    Observable<BaseResp<List<CityBean>>> getCityList(String code);

    Observable<BaseResp<List<CityModel>>> getCitiesTranslate(String shopType, int page, int pageSize);

    Observable<BaseResp<List<StoreModel>>> getShops(String shopType, String cityName, int page, int pageSize, String searchKey);

    /**
     * lat and lng are boxed Doubles, so null can be passed through to the endpoint.
     */
    Observable<BaseResp<List<StoreModel>>> searchStores(String cityName, String searchKey, String tags, int hasCoupons,
                                                        Double lat, Double lng, int page, int pageSize);

    /**
     * url is an argument rather than fixed; StoreService2 supplies its CONVERT_URL and CONVERT_KEY
     * here.
     */
    Observable<GaoDeLocationModel> getGaoDeLocation(String url, String coords, String coordsys, String output, String key);

    /**
     * Takes a prebuilt body; StoreService2.searchStoresByBody assembles it as JSON.
     */
    Observable<BaseResp<List<StoreBean>>> postSearchStores(RequestBody pageParamsBody);

    /**
     * getTags and getStoresByQuery emit plain lists, with no BaseResp envelope to unwrap.
     */
    Observable<List<Tag>> getTags();

    Observable<BaseResp<List<StoreBean>>> getLikes(int page, int pageSize);

    Observable<BaseResp<Boolean>> getLikeStatus(long storeId);

    /**
     * The body is built by StoreService2.setFavorites from the store ids and the like flag.
     */
    Observable<BaseResp<Object>> postLikeBatch(RequestBody requestBody);

    Observable<BaseResp<List<StoreBean>>> getRecommendStores(long storeId, int page, int pageSize);

    Observable<List<StoreModel>> getStoresByQuery(Map<String, String> options);
}
