/*
 * Each call asks the ApiClient singleton for a BannerApi service and returns its Observable
 * directly; getBannersByType keeps the BaseResp wrapper, which BannerInteractor removes.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

/**
 * Banners from the server through BannerApi.
 */
public class BannerRepositoryImpl implements BannerRepository {
    @Override
    public Observable<List<BannerModel>> getBanners() {
        return ApiClient.getInstance().createRestService(BannerApi.class).getBanners();
    }

    @Override
    public Observable<BaseResp<List<BannerModel>>> getBannersByType(String type) {
        return ApiClient.getInstance().createRestService(BannerApi.class).getBannersByType(type);
    }
}
