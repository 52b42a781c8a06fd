/*
 * Retrofit interface for two GET calls that fetch banners relative to the base URL. The plain call
 * yields the list directly, while the call by type wraps it in BaseResp.
 */
package unnamed;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;

public interface BannerApi {
    @GET("v1/banners")
    Observable<List<BannerModel>> getBanners();

    @GET("v1/banners/banners/{type}")
    Observable<BaseResp<List<BannerModel>>> getBannersByType(@Path("type") String type);
}
