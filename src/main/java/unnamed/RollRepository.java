/*
 * Declares the remote operations for banners, tax-form printing, name-list templates, name lists
 * and commissions; each returns an rx Observable for the caller to subscribe to. Results come in
 * three shapes: wrapped in BaseResp, as a raw Retrofit Response, or as the model itself.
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

public interface RollRepository
{
    Observable<BaseResp<List<BannerModel>>>                            getBanners(String position);

    /**
     * Returns the raw Response, so the caller reads the HTTP status and body itself; the tax form
     * numbers to print are passed as a list.
     */
    Observable<Response<ResponseBody>>                                 requestPrintTaxForms(String uuid, String email, String country, List<String> taxFormNums);

    Observable<Response<ResponseBody>>                                 sendNameListTemplateToStores(String uuid, List<String> storeIds);

    /**
     * Changes only the status of the template identified by uuid, using a Constants.NameListStatus
     * value.
     */
    Observable<NameListTemplateModel>                                  updateNameListTemplateStatus(String uuid, Constants.NameListStatus status);
    Observable<NameListTemplateModel>                                  updateNameListTemplate(String uuid, NameListTemplateRequestModel model);


    /**
     * Multipart upload: text fields go in paramMap and file parts go in paths.
     */
    Observable<NameListTemplateModel>                                  uploadNameListTemplate(Map<String, RequestBody> paramMap, MultipartBody.Part[] paths);

    Observable<NameListTemplateModel>                                  createNameListTemplate(NameListTemplateRequestModel templateRequestModel);

    /**
     * Wrapped in BaseResp, unlike the template and history calls, so the caller checks its code
     * and message.
     */
    Observable<BaseResp<List<PendingCommissionModel>>>                 getPendingCommissions();

    Observable<List<NameListTemplateModel>>                            listNameListTemplates();

    Observable<List<CommissionHistoryMessageModel>>                    getCommissionHistory();

    Observable<List<NameListModel>>                                    getNameLists();


}
