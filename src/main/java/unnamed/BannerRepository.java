package unnamed;

import java.util.List;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

/**
 * Banners: all of them, or those of one type.
 */
public interface BannerRepository {
    Observable<List<BannerModel>> getBanners();

    Observable<BaseResp<List<BannerModel>>> getBannersByType(String type);
}
