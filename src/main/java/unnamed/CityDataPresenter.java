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
     * Every call except submitItem runs through api.execute with the calling activity.
     */
    public ServiceApi api;//网络请求接口

    /**
     * 刷新商品数据
     */
    public void loadPage(long position,BaseActivity activity){
        if(!checkNetWork()){
            return;
        }
        mView.showLoading();
        // The last two request arguments are always 0 and 20, whatever the position.
        api.execute( new StorePageSubscriber(this, mView),api.getStorePage(position, 0,20), activity);
    }

    /**
     * 刷新全部商品数据
     *
     * @param isListByCategory 是否显示加载框
     */
    public void refreshData(boolean isListByCategory,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        // The loading indicator appears only when the caller asks for it. The request is sent
        // either way.
        if(isListByCategory){
            mView.showLoading();
        }
        api.execute(new TagSubscriber(this, mView),api.getTags(), activity);

    }


    /**
     * 分页加载店铺
     *
     * @param index             页码
     * @param size              页面大小
     */
    public void loadRange( int index, int size,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        // No loading indicator is shown for paged store loads.
        api.execute(new StoresSubscriber(this,
                mView),api.getStores(index,size), activity);
    }

    /**
     * 搜索
     *
     * @param searchTags 搜索标签
     * @param pageNumber 页码
     * @param pageSize   页面大小
     */
    public void loadItems( String searchTags,
                       int pageNumber,  int pageSize,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }

        mView.showLoading();
      api.execute (new TagSearchSubscriber(this, mView),api.searchByTags(searchTags,
                pageNumber,  pageSize),activity);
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
        api.execute(new MoreStoresSubscriber(this, mView),api.searchStores(type,
                keyword, page,  pageSize, searchText),activity);
    }


    /**
     * 获取店铺列表；categoryId 与已保存的城市相同且已保存经纬度时，使用已保存的经纬度
     *
     * @param pageNumber        页码
     * @param pageSize          页面大小
     */
    public void loadCityItems(String categoryId, String type, String city, int pageNumber, Double myLocationCurrent, Double longitude, int pageSize, int pageLocationRange,BaseActivity activity) {
        // If the saved city equals categoryId and both saved coordinates exist, the saved values
        // replace the passed coordinates, even non-null ones.
        String positionCurrentCity = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "city", null);
        if (!TextUtils.isEmpty(positionCurrentCity) && positionCurrentCity.equals(categoryId)) {
            String positionCurrentLocationLatitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lat", null);
            String positionCurrentLocationLongitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lon", null);
            if (!TextUtils.isEmpty(positionCurrentLocationLatitude) && !TextUtils.isEmpty(positionCurrentLocationLongitude)) {
                // Double.valueOf throws NumberFormatException if a stored coordinate is not a
                // number.
                myLocationCurrent = Double.valueOf(positionCurrentLocationLatitude);
                longitude = Double.valueOf(positionCurrentLocationLongitude);
            }
        }


        // Preferences are read before the network check. When offline the method still returns
        // without a request or loading indicator.
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        api.execute(new CityStoresSubscriber(this, mView),api.getCityStores(categoryId, type, city, pageNumber,
                myLocationCurrent, longitude, pageSize, pageLocationRange),activity);
    }


    /**
     * 获取店铺列表；categoryId 与已保存的城市相同且已保存经纬度时，
     * 未传入的经纬度使用已保存的值
     *
     * @param pageNumber        页码
     * @param pageSize          页面大小
     */
    public void loadCityItemsWithLocation(String categoryId, String type, String city, int pageNumber, Double currentAddress, Double currentLatitude, int pageSize, int pageLocationRange,BaseActivity activity) {
        Double pageLocationLatitude = currentAddress;
        Double pageLocationLongitude = currentLatitude;

        String positionCurrentCity = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "city", null);
        if (!TextUtils.isEmpty(positionCurrentCity) && positionCurrentCity.equals(categoryId)) {
            String positionCurrentLocationLatitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lat", null);
            String locationCurrentLocationLongitude = PrefsHelper.getString(Tuishuibao.getContext(), "myPref", "lon", null);
            if (!TextUtils.isEmpty(positionCurrentLocationLatitude) && !TextUtils.isEmpty(locationCurrentLocationLongitude)) {
                // Here a saved coordinate only fills a null argument. A caller-supplied value
                // always wins. If only one argument is null, the pair mixes a caller value with a
                // saved one.
                pageLocationLatitude = currentAddress == null ? Double.valueOf(positionCurrentLocationLatitude) : currentAddress;
                pageLocationLongitude = currentLatitude == null ? Double.valueOf(locationCurrentLocationLongitude) : currentLatitude;
            }
        }

        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        api.execute(new LocatedCityStoresSubscriber(this, mView),api.getCityStores(categoryId, type, city, pageNumber,
                pageLocationLatitude, pageLocationLongitude, pageSize, pageLocationRange),activity);
    }

    /**
     * 上传文件
     */
    public void uploadItem(int items, int categories, String info, List<String> pageNumber,
                           int pageSize, String pageLocationRange, double city, double type,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }

        // No loading indicator here. pageLocationRange goes to both the request and the
        // subscriber.
        api.execute(new SearchStoreSubscriber(this, mView, pageLocationRange),api.upload(items, categories, info, pageNumber,
                pageSize, pageLocationRange, city, type),activity);
    }


    /**
     * 刷新标签
     * @param id 标签id
     */
    public void loadByKey(BaseActivity activity,String id ) {
        if(!checkNetWork()){
            return;
        }
        mView.showLoading();
        // The request always uses an empty string. The id reaches only CategoryTagsSubscriber.
        api.execute(new CategoryTagsSubscriber(this, mView, id),api.getTagList(""),activity);
    }


    /**
     * 更新服务器单个商品信息
     *
     * @param checkCount 商品id
     * @param removeAt   服务端信息，ture收藏，false取消收藏
     */
    public void updateItem(long checkCount, boolean removeAt,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        mView.showLoading();
        // The same flag goes to the request and the subscriber, so the response is handled for the
        // action that was asked for.
        api.execute(new FavoriteSubscriber(this, mView, removeAt),api.setFavorite(checkCount, removeAt),activity);
    }

    /**
     * 更新所有的服务端收藏数据
     */
    public void updateItems(List<Long> items, boolean type,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        mView.showLoading();
        api.execute(new FavoritesSubscriber(this, mView, type),api.setFavorites(items, type),activity);
    }


    /**
     * 判断是否为收藏店铺
     *
     * @param id storeId
     */
    public void loadDetail(long id,BaseActivity activity) {
        if(!checkNetWork()){
            return;
        }
        // Checking the favourite state shows no loading indicator.
        api.execute(new StoreCollectionSubscriber(this, mView),api.checkFavorite(id),activity);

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
        api.execute(new ShopSearchSubscriber(this, mView),api.searchStores(type, keyword, page, pageSize, searchText),activity);
    }

    public void submitItem(String url,  String type,String info) {
        // This skips the network check and the loading indicator, and passes no activity to
        // execute.
        api.execute(new SubmitSubscriber(this, mView),api.submit(url,type, info));
    }

    /** The attached view, as the subscribers read it. */
    public static StoreListView2 getTouristStoreView(CityDataPresenter presenter) {
        return presenter.mView;
    }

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
