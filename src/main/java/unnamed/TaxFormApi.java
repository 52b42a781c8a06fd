/*
 * Retrofit declarations for the tax-form endpoints under v2/taxForms, all returning RxJava
 * Observables. Calls typed with Response keep the HTTP status and headers for the caller; the
 * others emit only the parsed body.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * Tax-form calls of the rest server: the signed-in user's forms, their activation by QR code, the
 * receipt photos of a form and the request for blank forms by e-mail.
 */
public interface TaxFormApi {

    @GET("v2/taxForms")
    Observable<List<TaxFreeFormModel>> getTaxForms(@Query("status") String status);

    /**
     * Paged variant of the same GET; page and size go into the query string next to status.
     */
    @GET("v2/taxForms")
    Observable<List<TaxFreeFormModel>> getTaxForms(@Query("status") String status, @Query("page") int page, @Query("size") int size);

    /**
     * Lists forms of every status, wrapped in BaseResp.
     */
    @GET("v2/taxForms/all")
    Observable<BaseResp<List<TaxFreeFormModel>>> getAllTaxForms(@Query("page") int page, @Query("size") int size);

    @PUT("v2/taxForms/activate/{formId}")
    @FormUrlEncoded
    Observable<Response<TaxFreeFormModel>> activateTaxForm(@Path("formId") String formId, @Field("userId") Long userId,
                                                           @Field("status") String status, @Field("remarks") String remarks,
                                                           @Field("isIdentifier") boolean isIdentifier);

    /**
     * Each map entry becomes one form field; the guide and tourist requests differ only in their
     * path.
     */
    @POST("v2/taxForms/request/guide")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> requestGuideForms(@FieldMap Map<String, String> params);

    @POST("v2/taxForms/request/tourist")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> requestTouristForms(@FieldMap Map<String, String> params);

    @GET("v2/taxForms/{formId}/receipts")
    Observable<ImageModel> getReceipts(@Path("formId") long formId);

    /**
     * Each map entry is sent as one multipart part named by its key and holding that RequestBody.
     */
    @POST("v2/taxForms/{formId}/receipts")
    @Multipart
    Observable<ImageModel> uploadReceipts(@Path("formId") long formId, @PartMap Map<String, RequestBody> images);
}
