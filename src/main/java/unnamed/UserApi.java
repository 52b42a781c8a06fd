/*
 * Retrofit declaration of the user and authentication HTTP API, where each method returns an
 * RxJava Observable that performs the request when subscribed. Paths are relative to the base URL
 * of the Retrofit instance that creates this interface. @Path values are inserted into the URL,
 * and @Field values form an url-encoded body where @FormUrlEncoded is set. Methods returning
 * Response<ResponseBody> give callers the raw status and body instead of a parsed model.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BindTaxReceiptBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.MsLoginModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.StatisticsMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

public interface UserApi {


    /**
     * One endpoint serves both sign-in forms; the caller fills telephone or email, and Retrofit
     * leaves out a field whose value is null.
     */
    @POST("v1/auth/login")
    @FormUrlEncoded
    Observable<UserModel> loginByTelephone(@Field("telephone") String telephone, @Field("email") String email, @Field("password") String password);

    /**
     * Shares its path with signUpByEmail; only the submitted field tells the server which kind of
     * account to create.
     */
    @POST("v1/auth/signUp")
    @FormUrlEncoded
    Observable<UserModel> signUpByTelephone(@Field("telephone") String telephone, @Field("password") String password);

    @POST("v1/auth/signUp")
    @FormUrlEncoded
    Observable<UserModel> signUpByEmail(@Field("email") String email, @Field("password") String password);

    @GET("v1/auth/verificationCode/{telephone}")
    Observable<VerficationModel> getVerificationCode(@Path("telephone") String telephone);

    /**
     * Returns the raw Response so that callers can judge the check by its HTTP status, since no
     * model is parsed.
     */
    @POST("v1/auth/verificationCode/{telephone}")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> checkVerificationCode(@Path("telephone") String telephone, @Field("verificationCode") String verificationCode);

    /**
     * Uses PUT, while resetPasswordByEmail uses POST with only the email, so the two reset flows
     * differ in method and fields.
     */
    @PUT("v1/auth/resetPassByTelephone")
    @FormUrlEncoded
    Observable<UserModel> resetPasswordByTelephone(@Field("telephone") String telephone, @Field("password") String password);

    @POST("v1/auth/resetPassByEmail")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> resetPasswordByEmail(@Field("email") String email);

    /**
     * A plain GET with no parameters, so whichever session the request carries is the one that
     * ends.
     */
    @GET("v1/auth/logout")
    Observable<UserModel> logout();

    @GET("v1/users/{userId}")
    Observable<UserModel> getUser(@Path("userId") long userId);

    @PUT("v1/users/{userId}/password")
    @FormUrlEncoded
    Observable<UserModel> updatePassword(@Path("userId") long userId, @Field("oldPassword") String oldPassword, @Field("password") String password);

    @PUT("v1/users/{userId}/telephone")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> updateTelephone(@Path("userId") long userId, @Field("telephone") String telephone);

    @PUT("v1/users/{userId}/email")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> updateEmail(@Path("userId") long userId, @Field("email") String email);

    /**
     * Unlike the surrounding calls, this uses the v2 path and a String id; the boolean is sent as
     * the text true or false.
     */
    @PUT("v2/taxForms/attachGuide/{formId}")
    @FormUrlEncoded
    Observable<BindTaxReceiptBean> setTaxFormAttachGuide(@Path("formId") String formId,
                                                         @Field("isIdentifier") boolean isIdentifier);

    @PUT("v1/users/{userId}/referenceUser")
    @FormUrlEncoded
    Observable<UserModel> updateReferenceUser(@Path("userId") long userId, @Field("refUserId") String refUserId, @Field("email") String email, @Field("telephone") String telephone);

    @GET("v1/users/{userId}/referenceUser")
    Observable<UserModel> getReferenceUser(@Path("userId") long userId);

    /**
     * All six profile fields are sent in one request; Retrofit leaves out any field passed as
     * null.
     */
    @PUT("v1/users/{userId}/profile")
    @FormUrlEncoded
    Observable<UserModel> updateProfile(@Path("userId") long userId,
                                        @Field("firstname") String firstname,
                                        @Field("lastname") String lastname,
                                        @Field("chinesename") String chinesename,
                                        @Field("chineseLastname") String chineseLastname,
                                        @Field("passport") String passport,
                                        @Field("address") String address);

    /**
     * Multipart upload where the caller builds the MultipartBody.Part, including its form name and
     * file name.
     */
    @Multipart
    @POST("v1/users/{userId}/passports")
    Observable<ImageModel> uploadPassport(@Path("userId") long userId, @Part MultipartBody.Part file);

    @Multipart
    @POST("v1/users/{userId}/profileWithImage")
    Observable<UserModel> uploadProfileWithImage(@Path("userId") long userId, @PartMap Map<String, RequestBody> maps, @Part MultipartBody.Part file);

    @GET("v1/users/{userId}/passports")
    Observable<ImageModel> getPassports(@Path("userId") long userId);

    /**
     * Uses PUT rather than POST, and returns the updated user instead of an ImageModel.
     */
    @Multipart
    @PUT("v1/users/{userId}/profileImage")
    Observable<UserModel> uploadProfileImage(@Path("userId") long userId, @Part MultipartBody.Part file);


    /**
     * Posts to the OAuth 2.0 token endpoint. The authorization header carries the client
     * credentials and grant_type selects the flow, while uid, openId and type extend the standard
     * parameters.
     */
    @FormUrlEncoded
    @Headers({"content-type: application/x-www-form-urlencoded", "cache-control: no-cache"})
    @POST("uaa/oauth/token")
    Observable<MsLoginModel> loginWithAccount(@Header("authorization") String auth,
                                              @Field("grant_type") String grantType,
                                              @Field("scope") String scope,
                                              @Field("username") String username,
                                              @Field("password") String password,

                                              @Field("uid") String uid,
                                              @Field("openId") String openId,
                                              @Field("type") String type
    );

    /**
     * The enum source is turned into its form text by Retrofit's string conversion before sending.
     */
    @POST("v1/auth/thirdPartyLogin")
    @FormUrlEncoded
    Observable<UserModel> loginWithThirdParty(@Field("source") Constants.ThirdParty source,
                                              @Field("appid") String appid,
                                              @Field("code") String code,
                                              @Field("accessToken") String accessToken,
                                              @Field("openID") String openID);

    /**
     * Shares the token endpoint and headers with loginWithAccount, but sends a refresh_token
     * instead of user credentials.
     */
    @FormUrlEncoded
    @Headers({"content-type: application/x-www-form-urlencoded", "cache-control: no-cache"})
    @POST("uaa/oauth/token")
    Observable<MsLoginModel> refreshToken(@Header("authorization") String auth,
                                          @Field("grant_type") String grantType,
                                          @Field("scope") String scope,
                                          @Field("refresh_token") String refreshToken
    );

    @GET("v2/users/statistics")
    Observable<StatisticsMessageModel> getStatistics();

    /**
     * The body is sent as given, with no form encoding, and the reply is wrapped in BaseResp
     * instead of being a bare model.
     */
    @POST("v3/user/gdpr")
    Observable<BaseResp<UserModel>> submitGdpr(@Body RequestBody submitGdpr);
}
