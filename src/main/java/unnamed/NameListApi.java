/*
 * Each method maps one HTTP call, relative to the rest service's base URL, to an RxJava
 * Observable, and nothing is sent until that Observable is subscribed. Template calls and the list
 * calls return parsed models. Sending to stores and printing tax forms return the raw Retrofit
 * Response, so the caller checks the status itself. Pending commissions come wrapped in BaseResp.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

/**
 * Retrofit interface (rest) of the guide's name lists: templates, sending them to stores, printing
 * tax forms, and the guide's commissions.
 */
public interface NameListApi {
    /**
     * The request model is sent as the JSON body, and the created template comes back parsed.
     */
    @POST("v1/nameListTemplates")
    Observable<NameListTemplateModel> createNameListTemplate(@Body NameListTemplateRequestModel model);

    /**
     * uuid fills the path segment, and the body uses the same request model as creation.
     */
    @PUT("v1/nameListTemplates/{uuid}")
    Observable<NameListTemplateModel> updateNameListTemplate(@Path("uuid") String uuid, @Body NameListTemplateRequestModel model);

    @GET("v1/nameListTemplates")
    Observable<List<NameListTemplateModel>> listNameListTemplates();

    /**
     * FormUrlEncoded sends the status as a form field; Retrofit leaves out a field whose value is
     * null.
     */
    @FormUrlEncoded
    @PUT("v1/nameListTemplates/{uuid}/status")
    Observable<NameListTemplateModel> updateNameListTemplateStatus(@Path("uuid") String uuid, @Field("status") String status);

    /**
     * Each PartMap entry becomes a part named by its key, and the files array adds its parts in
     * the order given.
     */
    @Multipart
    @POST("v1/nameListTemplates/upload")
    Observable<NameListTemplateModel> uploadNameListTemplate(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part[] files);

    /**
     * storeIds is a single form field, so several ids must reach it already joined into one
     * string.
     */
    @FormUrlEncoded
    @POST("v1/nameListTemplates/{uuid}/stores")
    Observable<Response<ResponseBody>> sendNameListTemplateToStores(@Path("uuid") String uuid, @Field("storeIds") String storeIds);

    /**
     * Three form fields plus the template uuid in the path; taxFormNums, like storeIds, is one
     * string.
     */
    @FormUrlEncoded
    @POST("v1/nameListTemplates/{uuid}/printTaxForms")
    Observable<Response<ResponseBody>> requestPrintTaxForms(@Path("uuid") String uuid, @Field("email") String email,
                                                            @Field("country") String country, @Field("taxFormNums") String taxFormNums);

    @GET("v1/nameLists")
    Observable<List<NameListModel>> getNameLists();

    @GET("v1/commissions/history")
    Observable<List<CommissionHistoryMessageModel>> getCommissionHistory();

    /**
     * Only this call is wrapped in BaseResp, so callers take the list out of it.
     */
    @GET("v1/commissions/pending")
    Observable<BaseResp<List<PendingCommissionModel>>> getPendingCommissions();
}
