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
    public static final String CONVERT_KEY = "";
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public StoreRepository repository;
    public Gson gson;

    @Override
    public Observable<List<CityModel>> searchByTags(String word, int start, int max) {
        return repository.getCitiesTranslate(word, start, max).flatMap(new BaseFunc<List<CityModel>>());
    }

    @Override
    public Observable<List<StoreModel>> searchStores(String theme, String word, int start, int max, String bla) {
        return repository.getShops(theme, word, start, max, bla).flatMap(new BaseFunc<List<StoreModel>>());
    }

    @Override
    public Observable<List<StoreModel>> getCityStores(String param, String param2, String theme, int start, Double lat, Double lng, int max, int sort) {
        return repository.searchStores(param, param2, theme, start, lat, lng, max, sort).flatMap(new BaseFunc<List<StoreModel>>());
    }

    @Override
    public Observable<List<Tag>> getTags() {
        return repository.getTags();
    }

    @Override
    public Observable<GaoDeLocationModel> submit(String address, String param2, String bla) {
        return repository.getGaoDeLocation(CONVERT_URL, address, param2, bla, CONVERT_KEY);
    }

    @Override
    public Observable<BaseResp<Object>> setFavorite(long shopId, boolean isAdd) {
        return repository.setLike(shopId, isAdd);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> getStorePage(long userId, int page, int size) {
        return repository.getRecommendStores(userId, page, size);
    }

    @Override
    public Observable<BaseResp<Boolean>> checkFavorite(long shopId) {
        return repository.getLikeStatus(shopId);
    }

    @Override
    public Observable<BaseResp<Object>> setFavorites(List<Long> shopId, boolean isAdd) {
        Map<String, Object> body = new HashMap<>();
        body.put("storeIds", shopId);
        body.put("like", isAdd);
        return repository.postLikeBatch(RequestBody.create(JSON, gson.toJson(body)));
    }

    @Override
    public Observable<BaseResp<List<CityBean>>> getTagList(String key) {
        return repository.getCityList(key);
    }

    @Override
    public Observable<BaseResp<List<StoreBean>>> getStores(int page, int size) {
        return repository.getLikes(page, size);
    }

    /**
     * The arguments arrive as the screens pass them: city uuid, tag uuids, coupons flag, search key,
     * latitude, longitude.
     */
    @Override
    public Observable<BaseResp<List<StoreBean>>> upload(int page, int size, String keyword, List<String> tags, int type,
                                                        String city, double longitude, double latitude) {
        Map<String, Object> body = new HashMap<>();
        body.put("page", page);
        body.put("pageSize", size);
        body.put("cityUuid", keyword);
        body.put("tagUuids", tags);
        body.put("hasCoupons", type);
        body.put("searchKey", city);
        body.put("lat", longitude);
        body.put("lng", latitude);
        return repository.postSearchStores(RequestBody.create(JSON, gson.toJson(body)));
    }

    @Override
    public Observable<List<StoreModel>> filterStores(Map<String, String> filters) {
        return repository.getStoresByQuery(filters);
    }
}
