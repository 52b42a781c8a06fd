/*
 * Implements NameListService by asking ApiClient.getInstance().createRestService for NameListApi,
 * or BannerApi for banners, on each call and returning that call's RxJava Observable. Most methods
 * forward their arguments unchanged. Only three reshape input: the store id and tax form number
 * lists are each joined into one comma-separated string, and the template status enum is sent as
 * String.valueOf. No state is kept between calls.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

public class NameListRemoteSource implements NameListService {
    @Override
    public Observable<NameListTemplateModel> createNameListTemplate(NameListTemplateRequestModel nameListTemplateRequestModel) {
        return ApiClient.getInstance().createRestService(NameListApi.class).createNameListTemplate(nameListTemplateRequestModel);
    }

    @Override
    public Observable<BaseResp<List<PendingCommissionModel>>> getPendingCommissions() {
        // Pending commissions and banners arrive wrapped in BaseResp, while the template and
        // history calls return their models directly.
        return ApiClient.getInstance().createRestService(NameListApi.class).getPendingCommissions();
    }

    @Override
    public Observable<List<NameListTemplateModel>> listNameListTemplates() {
        return ApiClient.getInstance().createRestService(NameListApi.class).listNameListTemplates();
    }

    @Override
    public Observable<List<CommissionHistoryMessageModel>> getCommissionHistory() {
        return ApiClient.getInstance().createRestService(NameListApi.class).getCommissionHistory();
    }

    @Override
    public Observable<NameListTemplateModel> updateNameListTemplate(String uuid, NameListTemplateRequestModel model) {
        return ApiClient.getInstance().createRestService(NameListApi.class).updateNameListTemplate(uuid, model);
    }

    @Override
    public Observable<NameListTemplateModel> uploadNameListTemplate(Map<String, RequestBody> params, MultipartBody.Part[] file) {
        // The text parts and the file parts of the multipart upload are passed through as built by
        // the caller.
        return ApiClient.getInstance().createRestService(NameListApi.class).uploadNameListTemplate(params, file);
    }

    /**
     * Builds the store id list as a single comma-joined string.
     */
    @Override
    public Observable<Response<ResponseBody>> sendNameListTemplateToStores(String uuid, List<String> storeIds) {
        // Ids are joined with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and
        // ["a"] gives "a". An empty list gives "" because the loop never runs. A null list throws
        // at size().
        StringBuilder storeIdsStrBuilder = new StringBuilder();
        int listSize =storeIds.size();
        // This single-item branch gives the same result the loop would, so ["a"] yields "a" either
        // way.
        if(1 == listSize)
        {
            storeIdsStrBuilder.append(storeIds.get(0));
        }else {
            for(int i =0; i< listSize; i++){
                // Only the last element skips the comma, so n ids produce n-1 separators.
                if(i == listSize -1){
                    storeIdsStrBuilder.append(storeIds.get(i));
                }else {
                    storeIdsStrBuilder.append(storeIds.get(i));
                    storeIdsStrBuilder.append(",");
                }
            }
        }

        // The server gets only the joined string, so an id that itself contains a comma reads as
        // two ids there.
        return ApiClient.getInstance().createRestService(NameListApi.class).sendNameListTemplateToStores(uuid, storeIdsStrBuilder.toString());
    }

    /**
     * Builds the tax form number list as a single comma-joined string.
     */
    @Override
    public Observable<Response<ResponseBody>> requestPrintTaxForms(String uuid, String email, String country, List<String> taxFormNums) {
        // Same joining as sendNameListTemplateToStores: ["x","y"] gives "x,y", and an empty list sends "".
        StringBuilder taxFormNumsStrBuilder = new StringBuilder();
        // A null list throws here, before any request is built.
        int listSize =taxFormNums.size();
        if(1 == listSize)
        {
            taxFormNumsStrBuilder.append(taxFormNums.get(0));
        }else {
            for(int i =0; i< listSize; i++){
                // With three numbers ["1","2","3"], the loop appends "1," then "2," then "3",
                // giving "1,2,3".
                if(i == listSize -1){
                    taxFormNumsStrBuilder.append(taxFormNums.get(i));
                }else {
                    taxFormNumsStrBuilder.append(taxFormNums.get(i));
                    taxFormNumsStrBuilder.append(",");
                }
            }
        }
        // The email and country are forwarded untouched, alongside the joined numbers.
        return ApiClient.getInstance().createRestService(NameListApi.class).requestPrintTaxForms(uuid, email, country, taxFormNumsStrBuilder.toString());
    }

    @Override
    public Observable<List<NameListModel>> getNameLists() {
        return ApiClient.getInstance().createRestService(NameListApi.class).getNameLists();
    }

    @Override
    public Observable<NameListTemplateModel> updateNameListTemplateStatus(String uuid, Constants.NameListStatus status) {
        // String.valueOf sends the enum's toString(), which is its constant name unless the enum
        // overrides it. A null status is sent as the text "null".
        return ApiClient.getInstance().createRestService(NameListApi.class).updateNameListTemplateStatus(uuid, String.valueOf(status));
    }

    @Override
    public Observable<BaseResp<List<BannerModel>>> getBanners(String type) {
        // The type string is passed straight through as the banner type filter.
        return ApiClient.getInstance().createRestService(BannerApi.class).getBannersByType(type);
    }
}
