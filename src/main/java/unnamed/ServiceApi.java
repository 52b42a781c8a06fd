/*
 * Declares store and city requests as abstract methods returning Observables, on top of
 * BaseService. Two result styles appear. The listing, tag, coordinate and filter calls return
 * plain lists or models. The favorite, recommendation, city list, liked-store and body-based
 * search calls return results wrapped in BaseResp.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

public abstract class ServiceApi extends BaseService {
    /**
     * Paging uses page/pageSize here and in getShops and searchStores, as the BaseResp store
     * methods do.
     */
    public abstract Observable<List<CityModel>> getShopTypeCities(String shopType, int page, int pageSize);

    /**
     * Takes searchKey last, after the paging arguments.
     */
    public abstract Observable<List<StoreModel>> getShops(String shopType, String cityName, int page, int pageSize, String searchKey);
    /**
     * Takes latitude before longitude, as searchStoresByBody does.
     */
    public abstract Observable<List<StoreModel>> searchStores(String cityName, String searchKey, String tags, int hasCoupons, Double lat, Double lng, int page, int pageSize);
    public abstract Observable<List<Tag>> getTags();
    /**
     * Coordinates go in as one string, with the coordinate system and output format also as
     * strings, not as numbers.
     */
    public abstract Observable<GaoDeLocationModel> convertCoordinates(String coords, String coordsys, String output);

    /**
     * setFavorite and setFavorites take the same boolean flag, one for a single shop id and one
     * for a list of ids.
     */
    public abstract Observable<BaseResp<Object>> setFavorite(long shopId, boolean isAdd);
    /**
     * Store and shop ids are longs here and in the favorite calls, while city, tag and search
     * parameters are strings.
     */
    public abstract Observable<BaseResp<List<StoreBean>>> getRecommendStores(long storeId, int page, int pageSize);
    public abstract Observable<BaseResp<Boolean>> checkFavorite(long shopId);
    public abstract Observable<BaseResp<Object>> setFavorites(List<Long> shopId, boolean isAdd);

    public abstract Observable<BaseResp<List<CityBean>>> getCityList(String type);
    public abstract Observable<BaseResp<List<StoreBean>>> getLikedStores(int page, int pageSize);
    /**
     * Unlike searchStores, takes primitive doubles, so the location cannot be null. It also takes
     * tags as a list of strings rather than one string, and cityUuid rather than a city name.
     */
    public abstract Observable<BaseResp<List<StoreBean>>> searchStoresByBody(int page, int pageSize, String cityUuid, List<String> tagUuids, int hasCoupons,
                                                                             String searchKey, double latitude, double longitude);

    /**
     * Filters are passed as a string map rather than as fixed arguments.
     */
    public abstract Observable<List<StoreModel>> filterStores(Map<String, String> filters);

}
