/*
 * Turns store, tag, city and favorite requests from the view into network calls. Almost every
 * method first calls checkNetWork and quietly returns when it fails; most then call
 * mView.showLoading, and each then hands api.execute a ServiceApi request together with a
 * subscriber built from this presenter and mView. That subscriber handles the result, reading the
 * view back through the static accessors at the bottom. The two city-store loaders can also fill
 * in coordinates from the "myPref" preferences (keys "city", "lat", "lon") before they send the
 * request.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

/**
 * Presenter 数据打包显示相关类
 */
public class CityDataPresenter extends BaseAbstractPresenter<StoreListView2> {

    /**
     * Every call except convertCoordinates runs through api.execute with the calling activity.
     */
    public ServiceApi api;//网络请求接口

    /**
     * 刷新商品数据
     */
    public void loadRecommendStores(long storeId,BaseActivity activity){
        // When the network check fails, the method returns before showLoading, so no loading state
        // is shown and no request is made. Every method except convertCoordinates starts with this
        // guard.
        if(!checkNetWork()){
            return;
        }
        // showLoading is called before the request is queued, so the view enters its loading state
        // even when the request later fails.
        mView.showLoading();
        // The last two request arguments are always 0 and 20, whatever the store.
        api.execute( new StorePageSubscriber(this, mView),api.getRecommendStores(storeId, 0,20), activity);
    }

    /**
     * 刷新全部商品数据
     *
     * @param showLoading 是否显示加载框
     */
    public void loadTags(boolean showLoading,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        // With showLoading false the tags are refreshed without a loading indicator, which suits a
        // background refresh.
        if(showLoading){
            mView.showLoading();
        }
        api.execute(new TagSubscriber(this, mView),api.getTags(), activity);

    }


    /**
     * 分页加载店铺
     *
     * @param page              页码
     * @param pageSize          页面大小
     */
    public void loadLikedStores( int page, int pageSize,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        // Unlike most loaders, this one never calls showLoading.
        api.execute(new StoresSubscriber(this,
                mView),api.getLikedStores(page,pageSize), activity);
    }

    /**
     * 搜索
     *
     * @param shopType   搜索标签
     * @param page       页码
     * @param pageSize   页面大小
     */
    public void loadShopTypeCities( String shopType,
                       int page,  int pageSize,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }

        mView.showLoading();
      // The shopType tag and the paging values go to getShopTypeCities, and TagSearchSubscriber
      // handles the result.
      api.execute (new TagSearchSubscriber(this, mView),api.getShopTypeCities(shopType,
                page,  pageSize),activity);
    }

    /**
     * 显示更多店铺
     *
     * @param page    页码
     * @param pageSize   页面大小
     */
    public void loadItemsByQuery(String type, String keyword, int page, int pageSize, String searchText,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }

        mView.showLoading();
        // This is the same getShops request that searchItems makes. Only the subscriber differs
        // (MoreStoresSubscriber here, ShopSearchSubscriber there), so the two methods differ only
        // in how the result is handled.
        api.execute(new MoreStoresSubscriber(this, mView),api.getShops(type,
                keyword, page,  pageSize, searchText),activity);
    }


    /**
     * 获取店铺列表；cityName 与已保存的城市相同且已保存经纬度时，使用已保存的经纬度
     *
     * @param page              页码
     * @param pageSize          页面大小
     */
    public void loadCityItems(String cityName, String searchKey, String tags, int hasCoupons, Double latitude, Double longitude, int page, int pageSize,BaseActivity activity) {
        // If the saved city equals cityName and both saved coordinates exist, the saved values
        // replace the passed coordinates, even non-null ones.
        String positionCurrentCity = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "city", null);
        // TextUtils.isEmpty covers a missing saved city before equals is called. A null or
        // different cityName leaves the passed coordinates untouched.
        if (!TextUtils.isEmpty(positionCurrentCity) && positionCurrentCity.equals(cityName)) {
            String positionCurrentLocationLatitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lat", null);
            String positionCurrentLocationLongitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lon", null);
            if (!TextUtils.isEmpty(positionCurrentLocationLatitude) && !TextUtils.isEmpty(positionCurrentLocationLongitude)) {
                // Double.valueOf throws NumberFormatException on a saved value that is not a
                // number, and nothing here catches it.
                latitude = Double.valueOf(positionCurrentLocationLatitude);
                longitude = Double.valueOf(positionCurrentLocationLongitude);
            }
        }


        // The preferences are read before the network check, so an offline call still does that
        // work and then returns.
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        api.execute(new CityStoresSubscriber(this, mView),api.searchStores(cityName, searchKey, tags, hasCoupons,
                latitude, longitude, page, pageSize),activity);
    }


    /**
     * 获取店铺列表；cityName 与已保存的城市相同且已保存经纬度时，
     * 未传入的经纬度使用已保存的值
     *
     * @param page              页码
     * @param pageSize          页面大小
     */
    public void loadCityItemsWithLocation(String cityName, String searchKey, String tags, int hasCoupons, Double latitude, Double longitude, int page, int pageSize,BaseActivity activity) {
        // These copies start as the caller's values and are only replaced below when the saved
        // city matches and both saved coordinates exist.
        Double pageLocationLatitude = latitude;
        Double pageLocationLongitude = longitude;

        String positionCurrentCity = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "city", null);
        if (!TextUtils.isEmpty(positionCurrentCity) && positionCurrentCity.equals(cityName)) {
            String positionCurrentLocationLatitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lat", null);
            String locationCurrentLocationLongitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lon", null);
            if (!TextUtils.isEmpty(positionCurrentLocationLatitude) && !TextUtils.isEmpty(locationCurrentLocationLongitude)) {
                // Only a null argument is filled from the saved value. Example: latitude 31.2 and
                // longitude null, with saved "30.0" and "121.4", sends 31.2 and 121.4. If the city
                // does not match, a null argument stays null in the request.
                pageLocationLatitude = latitude == null ? Double.valueOf(positionCurrentLocationLatitude) : latitude;
                pageLocationLongitude = longitude == null ? Double.valueOf(locationCurrentLocationLongitude) : longitude;
            }
        }

        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        // This uses the same searchStores request as loadCityItems, but
        // LocatedCityStoresSubscriber handles the response.
        api.execute(new LocatedCityStoresSubscriber(this, mView),api.searchStores(cityName, searchKey, tags, hasCoupons,
                pageLocationLatitude, pageLocationLongitude, page, pageSize),activity);
    }

    /**
     * 上传文件
     */
    public void searchStores(int page, int pageSize, String cityUuid, List<String> tagUuids,
                             int hasCoupons, String searchKey, double latitude, double longitude,BaseActivity activity) {
        // latitude and longitude are primitive doubles here, so they can't be null, and no saved
        // location is consulted.
        if(!checkNetWork()){
            return;
        }

        // No loading indicator here. searchKey goes to both the request and the
        // subscriber.
        api.execute(new SearchStoreSubscriber(this, mView, searchKey),api.searchStoresByBody(page, pageSize, cityUuid, tagUuids,
                hasCoupons, searchKey, latitude, longitude),activity);
    }


    /**
     * 刷新标签
     * @param requestTag 标签id
     */
    public void loadCityList(BaseActivity activity,String requestTag ) {
        if(!checkNetWork()){
            return;
        }
        // The loading indicator is shown even though the request carries no tag.
        mView.showLoading();
        // The request always uses an empty string. The requestTag reaches only CategoryTagsSubscriber.
        api.execute(new CategoryTagsSubscriber(this, mView, requestTag),api.getCityList(""),activity);
    }


    /**
     * 更新服务器单个商品信息
     *
     * @param storeId 商品id
     * @param like    服务端信息，ture收藏，false取消收藏
     */
    public void setFavorite(long storeId, boolean like,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        mView.showLoading();
        // like is passed both to the request and to FavoriteSubscriber, so the result handling
        // knows whether this was a favorite or an unfavorite.
        api.execute(new FavoriteSubscriber(this, mView, like),api.setFavorite(storeId, like),activity);
    }

    /**
     * 更新所有的服务端收藏数据
     */
    public void setFavorites(List<Long> storeIds, boolean like,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        mView.showLoading();
        // This is the batch form of setFavorite: the whole list of ids goes in one request with a
        // single like flag.
        api.execute(new FavoritesSubscriber(this, mView, like),api.setFavorites(storeIds, like),activity);
    }


    /**
     * 判断是否为收藏店铺
     *
     * @param storeId the store's id
     */
    public void checkFavorite(long storeId,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        // No loading indicator is shown for this check.
        api.execute(new StoreCollectionSubscriber(this, mView),api.checkFavorite(storeId),activity);

    }

    /**
     * 搜索店铺
     * @param page 搜索页面
     * @param pageSize 页面大小范围
     */
    public void searchItems(String type,  String keyword, int page, int pageSize,String searchText,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        mView.showLoading();
        api.execute(new ShopSearchSubscriber(this, mView),api.getShops(type, keyword, page, pageSize, searchText),activity);
    }

    /**
     * This method skips checkNetWork and showLoading, and it calls the two-argument execute, which
     * takes no activity.
     */
    public void convertCoordinates(String coords,  String coordsys,String output) {
        api.execute(new SubmitSubscriber(this, mView),api.convertCoordinates(coords,coordsys, output));
    }

    /** The attached view, as the subscribers read it. */
    public static StoreListView2 getTouristStoreView(CityDataPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Like getTouristStoreView, this and each accessor below return the same mView.
     */
    public static StoreListView2 getSearchShopView(CityDataPresenter presenter) {
        return presenter.mView;
    }

    public static StoreListView2 getViewVariantM(CityDataPresenter presenter) {
        return presenter.mView;
    }

    public static StoreListView2 getTagsView(CityDataPresenter presenter) {
        return presenter.mView;
    }

    public static StoreListView2 getTagsErrorView(CityDataPresenter presenter) {
        return presenter.mView;
    }
}
