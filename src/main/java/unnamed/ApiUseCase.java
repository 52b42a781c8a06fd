package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

/**
 * The guide's name-list use cases, run by the presenters through execute.
 */
public abstract class ApiUseCase extends BaseService {

    /** Creates a template. */
    public abstract Observable<NameListTemplateModel> createTemplate(NameListTemplateRequestModel model);

    /** Updates the template with this uuid. */
    public abstract Observable<NameListTemplateModel> updateTemplate(String uuid, NameListTemplateRequestModel model);

    /** The guide's templates. */
    public abstract Observable<List<NameListTemplateModel>> listTemplates();

    /** Sends the template to the stores. */
    public abstract Observable<Response<ResponseBody>> sendTemplateToStores(String uuid, List<String> storeIds);

    /** Asks for tax forms to be printed for the template's tourists, sent to the e-mail. */
    public abstract Observable<Response<ResponseBody>> requestPrintTaxForms(String email, String country, String uuid, List<String> taxNums);

    /** The guide's pending commissions. */
    public abstract Observable<List<PendingCommissionModel>> getPendingCommissions();

    public abstract Observable<List<BannerModel>> getBanners(String type);

    public abstract Observable<NameListTemplateModel> changeTemplateStatus(String uuid, Constants.NameListStatus status);

    public abstract Observable<NameListTemplateModel> uploadTemplate(Map<String, RequestBody> params, MultipartBody.Part[] photos);

    public abstract Observable<List<NameListModel>> getNameLists();

    public abstract Observable<List<CommissionHistoryMessageModel>> getCommissionHistory();
}
