/*
 * Adapts StoreRepository to the ServiceApi methods the presenters call. The three paged list calls
 * (cities by shop type, shops, store search) are flatMapped through BaseFunc so subscribers get
 * the list itself, while like, city, recommendation and liked-store calls keep their BaseResp.
 * Batch likes and body searches turn their arguments into a Map that gson serializes into an
 * application/json RequestBody. repository and gson are null until StoreService2MembersInjector
 * sets them, so only injected instances can serve calls.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

/**
 * The store service on the repository: envelopes of the list calls are unwrapped, the JSON bodies
 * are built with the injected Gson.
 */
public class StoreService2 extends ServiceApi {

    /** The coordinate conversion, relative to the REST base. */
    public static final String CONVERT_URL = "v3/assistant/coordinate/convert";
    /**
     * Passed as the key argument of every coordinate conversion request.
     */
    public static final String CONVERT_KEY = "";
    /**
     * Content type of both JSON bodies built below, UTF-8 encoded.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public StoreRepository repository;
    public Gson gson;

    @Override
    public Observable<List<CityModel>> getShopTypeCities(String shopType, int page, int pageSize) {
        // flatMap with BaseFunc turns each BaseResp from getCitiesTranslate into an Observable of
        // its list.
        return repository.getCitiesTranslate(shopType, page, pageSize).flatMap(new BaseFunc<List<CityModel>>());
    }

    @Override
    public Observable<List<StoreModel>> getShops(String shopType, String cityName, int page, int pageSize, String searchKey) {
        return repository.getShops(shopType, cityName, page, pageSize, searchKey).flatMap(new BaseFunc<List<StoreModel>>());
    }

    @Override
    public Observable<List<StoreModel>> searchStores(String cityName, String searchKey, String tags, int hasCoupons, Double lat, Double lng, int page, int pageSize) {
        return repository.searchStores(cityName, searchKey, tags, hasCoupons, lat, lng, page, pageSize).flatMap(new BaseFunc<List<StoreModel>>());
    }

    @Override
    public Observable<List<Tag>> getTags() {
        // The tags endpoint already emits a plain list, so nothing is unwrapped.
        return repository.getTags();
    }

    @Override
    public Observable<GaoDeLocationModel> convertCoordinates(String coords, String coordsys, String output) {
        // Only coords, coordsys and output come from the caller; url and key are the constants
        // above.
        return repository.getGaoDeLocation(CONVERT_URL, coords, coordsys, output, CONVERT_KEY);
    }

    @Override
    public Observable<BaseResp<Object>> setFavorite(long shopId, boolean isAdd) {
        // Delegates to setLike, with isAdd becoming isLike.
        return repository.setLike(shopId, isAdd);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> getRecommendStores(long storeId, int page, int pageSize) {
        return repository.getRecommendStores(storeId, page, pageSize);
    }

    @Override
    public Observable<BaseResp<Boolean>> checkFavorite(long shopId) {
        return repository.getLikeStatus(shopId);
    }

    @Override
    public Observable<BaseResp<Object>> setFavorites(List<Long> shopId, boolean isAdd) {
        // For ids [3, 7] and isAdd true the body serializes to {"storeIds":[3,7],"like":true}, the
        // key order following the HashMap.
        Map<String, Object> body = new HashMap<>();
        body.put("storeIds", shopId);
        body.put("like", isAdd);
        return repository.postLikeBatch(RequestBody.create(JSON, gson.toJson(body)));
    }

    @Override
    public Observable<BaseResp<List<CityBean>>> getCityList(String type) {
        return repository.getCityList(type);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> getLikedStores(int page, int pageSize) {
        return repository.getLikes(page, pageSize);
    }

    /**
     * The arguments arrive as the screens pass them: city uuid, tag uuids, coupons flag, search key,
     * latitude, longitude.
     */
    @Override
    public Observable<BaseResp<List<StoreBean>>> searchStoresByBody(int page, int pageSize, String cityUuid, List<String> tagUuids, int hasCoupons,
                                                                    String searchKey, double latitude, double longitude) {
        // lat and lng are primitive doubles, so both keys always carry a number; page 1 and
        // pageSize 20 give "page":1,"pageSize":20.
        Map<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("pageSize", pageSize);
        body.put("cityUuid", cityUuid);
        body.put("tagUuids", tagUuids);
        body.put("hasCoupons", hasCoupons);
        body.put("searchKey", searchKey);
        body.put("lat", latitude);
        body.put("lng", longitude);
        return repository.postSearchStores(RequestBody.create(JSON, gson.toJson(body)));
    }

    @Override
    public Observable<List<StoreModel>> filterStores(Map<String, String> filters) {
        // The filters map travels unchanged to getStoresByQuery, whose plain list needs no
        // unwrapping.
        return repository.getStoresByQuery(filters);
    }
}
