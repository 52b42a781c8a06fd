/*
 * Retrofit declarations for three backend calls, each returned as an RxJava Observable. One looks
 * up a city by coordinates and returns it wrapped in BaseResp. One posts user id, device, OS and
 * position as form fields. One sends feedback as a multipart request made of a map of text parts
 * plus one image part.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public interface CityApi {

    /**
     * Latitude and longitude travel as the query parameters lat and lng on a GET request.
     */
    @GET("backendv2/rest/city/latlng")
    Observable<BaseResp<CityBean>> fetchCityByLatLng(@Query("lat") double lat, @Query("lng") double lng);

    // 提交用户的的个人信息, 采集信息
    @FormUrlEncoded
    @POST("v1/collectedInfos")
    Observable<Response<ResponseBody>> submitCollectedInfo(@Field("userId") long userId, @Field("device") String device, @Field("os") String os, @Field("longitude") double longitude, @Field("latitude") double latitude);

    // 提交用户意见反馈
    @Multipart
    @POST("v1/feedBacks")
    Observable<Response<ResponseBody>> submitFeedback(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part image);
}
