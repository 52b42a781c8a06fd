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

/**
 * Every call gets its service from the ApiClient singleton through createRestService, at the time
 * of the call.
 */
public class NameListRemoteSource implements NameListService {
    @Override
    public Observable<NameListTemplateModel> createNameListTemplate(NameListTemplateRequestModel nameListTemplateRequestModel) {
        return ApiClient.getInstance().createRestService(NameListApi.class).createNameListTemplate(nameListTemplateRequestModel);
    }

    @Override
    public Observable<BaseResp<List<PendingCommissionModel>>> getPendingCommissions() {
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
    public Observable<NameListTemplateModel> getNameListTemplate(String id, NameListTemplateRequestModel model) {
        return ApiClient.getInstance().createRestService(NameListApi.class).getNameListTemplate(id, model);
    }

    @Override
    public Observable<NameListTemplateModel> uploadNameListTemplate(Map<String, RequestBody> params, MultipartBody.Part[] file) {
        return ApiClient.getInstance().createRestService(NameListApi.class).uploadNameListTemplate(params, file);
    }

    /**
     * Builds the file name list as a single comma-joined string.
     */
    @Override
    public Observable<Response<ResponseBody>> downloadFiles(String id, List<String> fileNames) {
        // Names are joined with commas and no trailing comma: ["a","b","c"] gives "a,b,c", and
        // ["a"] gives "a". An empty list gives "" because the loop never runs. A null list throws
        // at size().
        StringBuilder fileNameStrBuilder = new StringBuilder();
        int listSize =fileNames.size();
        if(1 == listSize)
        {
            fileNameStrBuilder.append(fileNames.get(0));
        }else {
            for(int i =0; i< listSize; i++){
                if(i == listSize -1){
                    fileNameStrBuilder.append(fileNames.get(i));
                }else {
                    fileNameStrBuilder.append(fileNames.get(i));
                    fileNameStrBuilder.append(",");
                }
            }
        }

        return ApiClient.getInstance().createRestService(NameListApi.class).downloadFiles(id, fileNameStrBuilder.toString());
    }

    /**
     * Builds the file name list as a single comma-joined string.
     */
    @Override
    public Observable<Response<ResponseBody>> uploadFile(String id, String nameListTemplate, String nameListTemplateName, List<String> fileNames) {
        // Same joining as downloadFiles: ["x","y"] gives "x,y", and an empty list sends "".
        StringBuilder fileNameStrBuilder = new StringBuilder();
        int listSize =fileNames.size();
        if(1 == listSize)
        {
            fileNameStrBuilder.append(fileNames.get(0));
        }else {
            for(int i =0; i< listSize; i++){
                if(i == listSize -1){
                    fileNameStrBuilder.append(fileNames.get(i));
                }else {
                    fileNameStrBuilder.append(fileNames.get(i));
                    fileNameStrBuilder.append(",");
                }
            }
        }
        return ApiClient.getInstance().createRestService(NameListApi.class).uploadFile(id, nameListTemplate, nameListTemplateName, fileNameStrBuilder.toString());
    }

    @Override
    public Observable<List<NameListModel>> getNameLists() {
        return ApiClient.getInstance().createRestService(NameListApi.class).getNameLists();
    }

    @Override
    public Observable<NameListTemplateModel> getNameListTemplates(String nameListId, Constants.NameListStatus status) {
        // The status is sent as String.valueOf(status), so a null status sends the text "null".
        return ApiClient.getInstance().createRestService(NameListApi.class).getNameListTemplates(nameListId, String.valueOf(status));
    }

    @Override
    public Observable<BaseResp<List<BannerModel>>> getBanners(String type) {
        // Banners go through BannerApi, not NameListApi.
        return ApiClient.getInstance().createRestService(BannerApi.class).getBannersByType(type);
    }
}
