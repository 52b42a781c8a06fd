/*
 * Declares the Retrofit HTTP endpoints the app calls, each returning an RxJava Observable that
 * runs the request when subscribed. Ten of the thirteen methods wrap the payload in BaseResp;
 * getGaoDeLocation, getTags and getStoresByQuery return the bare body. Relative paths resolve
 * against the Retrofit base URL, while getGaoDeLocation takes its full URL at call time. Store
 * data can be fetched through query parameters, a query map or a caller-built request body,
 * depending on the endpoint.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.GaoDeLocationModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.StoreModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.Tag;

public interface ApiService {

    /**
     * Sends the flag as a form-encoded field, such as like=true, and substitutes storeId into the
     * path; getLikeStatus uses the same path with GET.
     */
    @FormUrlEncoded
    @POST("v1/like/{storeId}")
    Observable<BaseResp<Object>> setLike(@Path("storeId") long storeId, @Field("like") boolean isLike);

    /**
     * The argument named code is sent as the query parameter "type".
     */
    @GET("backendv2/rest/city/listAll")
    Observable<BaseResp<List<CityBean>>> getCityList(@Query("type") String code);


    /**
     * Paged list: page and pageSize go to the server unchanged as query parameters.
     */
    @GET("v2/shopTypeCity/getCitiesTranslate")
    Observable<BaseResp<List<CityModel>>> getCitiesTranslate(@Query("shopType") String shopType,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * The cityName argument is sent under the query key "city", not "cityName".
     */
    @GET("v2/shopTypeCity/getShops")
    Observable<BaseResp<List<StoreModel>>> getShops(@Query("shopType") String shopType,
                                                    @Query("city") String cityName,
                                                    @Query("page") int page,
                                                    @Query("pageSize") int pageSize,
                                                    @Query("searchKey") String searchKey);

    @GET("v2/store/searchStores")
    Observable<BaseResp<List<StoreModel>>> searchStores(@Query("cityName") String cityName,
                                                        @Query("searchKey") String serachkey,
                                                        @Query("tags") String tags,
                                                        @Query("hasCoupons") int hasCoupons,
                                                        @Query("lat") Double lat,
                                                        @Query("lng") Double lng,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize
    );


    @GET
    Observable<GaoDeLocationModel> getGaoDeLocation(@Url String url,
                                                    @Query("locations") String coords,
                                                    @Query("coordsys") String coordsys,
                                                    @Query("output") String output,
                                                    @Query("key") String key
    );

    /**
     * The body is sent exactly as the caller built it, including its media type.
     */
    @POST("backendv2/rest/store/search")
    Observable<BaseResp<List<StoreBean>>> postSearchStores(@Body RequestBody pageParamsBody);


    /**
     * The response is a plain list, not wrapped in BaseResp.
     */
    @GET("v1/tags")
    Observable<List<Tag>> getTags();

    @GET("v1/like")
    Observable<BaseResp<List<StoreBean>>> getLikes(@Query("page") int page,
                                                   @Query("pageSize") int pageSize);

    /**
     * Same path as setLike; only the HTTP method tells a status read from a like change.
     */
    @GET("v1/like/{storeId}")
    Observable<BaseResp<Boolean>> getLikeStatus(@Path("storeId") long storeId);

    @POST("v1/like/batch")
    Observable<BaseResp<Object>> postLikeBatch(@Body RequestBody requestBody);

    @GET("backendv2/rest/store/recommend")
    Observable<BaseResp<List<StoreBean>>> getRecommendStores(@Query("storeId") long storeId,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);


    @GET("v1/stores")
    Observable<List<StoreModel>> getStoresByQuery(@QueryMap Map<String, String> options);



}
