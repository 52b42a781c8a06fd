/*
 * BannerService backed by bannerRepository, which BannerInteractorMembersInjectorFactory sets;
 * getBanners passes the repository's list straight through.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

/**
 * The banner service over the injected repository; the by-type list is unwrapped.
 */
public class BannerInteractor extends BannerService {

    public BannerRepository bannerRepository;

    @Override
    public Observable<List<BannerModel>> getBanners() {
        return bannerRepository.getBanners();
    }

    @Override
    public Observable<List<BannerModel>> getBannersByKey(String bannerKey) {
        // getBannersByType emits BaseResp-wrapped lists; flatMap with BaseFunc turns each one into
        // an Observable of the inner list.
        return bannerRepository.getBannersByType(bannerKey).flatMap(new BaseFunc<List<BannerModel>>());
    }
}
