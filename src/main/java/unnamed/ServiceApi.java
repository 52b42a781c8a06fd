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

/**
 * Methods returning BaseResp wrap the payload in the shared response envelope. The others return
 * the payload directly.
 */
public abstract class ServiceApi extends BaseService {
    /**
     * Paging uses start/max offsets here and in searchStores and getCityStores, while the BaseResp
     * store methods use page/size.
     */
    public abstract Observable<List<CityModel>> searchByTags(String word, int start, int max);

    public abstract Observable<List<StoreModel>> searchStores(String theme, String word, int start, int max, String bla);
    /**
     * Takes latitude before longitude, while upload takes longitude before latitude. Watch
     * argument order when switching between them.
     */
    public abstract Observable<List<StoreModel>> getCityStores(String param, String param2, String theme, int start, Double lat, Double lng, int max, int sort);
    public abstract Observable<List<Tag>> getTags();
    public abstract Observable<GaoDeLocationModel> submit(String address, String param2, String bla);

    public abstract Observable<BaseResp<Object>> setFavorite(long shopId, boolean isAdd);
    public abstract Observable<BaseResp<List<StoreBean>>> getStorePage(long userId, int page, int size);
    public abstract Observable<BaseResp<Boolean>> checkFavorite(long shopId);
    public abstract Observable<BaseResp<Object>> setFavorites(List<Long> shopId, boolean isAdd);

    public abstract Observable<BaseResp<List<CityBean>>> getTagList(String key);
    public abstract Observable<BaseResp<List<StoreBean>>> getStores(int page, int size);
    public abstract Observable<BaseResp<List<StoreBean>>> upload(int page, int size, String keyword, List<String> tags, int type,
                                                                   String city, double longitude, double latitude);

    public abstract Observable<List<StoreModel>> filterStores(Map<String, String> filters);

}
