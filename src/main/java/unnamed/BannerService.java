/*
 * Declares the banner data contract for services: implementations return banner lists as Rx
 * observables, either all of them or only those for a key.
 */
package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

public abstract class BannerService extends BaseService {
    public abstract Observable<List<BannerModel>> getBanners();
    public abstract Observable<List<BannerModel>> getBannersByKey(String bannerKey);
}
