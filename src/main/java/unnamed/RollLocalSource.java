/*
 * Implements ApiUseCase's name-list, commission and banner operations by delegating each one to
 * the injected NameListService. getPendingCommissions and getBanners pass the service's result
 * through a flatMap with a new BaseFunc before returning it. Every other method returns the
 * service's Observable unchanged. Presenters such as RollPresenter obtain these Observables and
 * hand them to execute together with a subscriber.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.BannerModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.CommissionHistoryMessageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.PendingCommissionModel;

/**
 * The name-list use cases over the injected name-list service.
 */
public class RollLocalSource extends ApiUseCase {

    /**
     * RollLocalSourceFactory's members injector is expected to set this field; every method here
     * dereferences it, so it must be set before any call.
     */
    public NameListService nameListService;

    @Override
    public Observable<NameListTemplateModel> createTemplate(NameListTemplateRequestModel model) {
        return nameListService.createNameListTemplate(model);
    }

    @Override
    public Observable<NameListTemplateModel> updateTemplate(String uuid, NameListTemplateRequestModel model) {
        // uuid selects the existing template that the request model is applied to on the service.
        return nameListService.updateNameListTemplate(uuid, model);
    }

    @Override
    public Observable<List<NameListTemplateModel>> listTemplates() {
        return nameListService.listNameListTemplates();
    }

    @Override
    public Observable<Response<ResponseBody>> sendTemplateToStores(String uuid, List<String> storeIds) {
        // storeIds is passed through as given, so an empty list goes to the service as it is.
        return nameListService.sendNameListTemplateToStores(uuid, storeIds);
    }

    @Override
    public Observable<Response<ResponseBody>> requestPrintTaxForms(String email, String country, String uuid, List<String> taxNums) {
        // The arguments are reordered here, because the service takes uuid first, followed by
        // email, country and taxNums. For example, ("a@b", "DE", "u1", nums) becomes
        // requestPrintTaxForms("u1", "a@b", "DE", nums).
        return nameListService.requestPrintTaxForms(uuid, email, country, taxNums);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<PendingCommissionModel>> getPendingCommissions() {
        // Because of the flatMap, subscribers receive what BaseFunc emits for the service's
        // result, not that result itself.
        return nameListService.getPendingCommissions().flatMap(new BaseFunc<List<PendingCommissionModel>>());
    }

    @Override
    public Observable<List<BannerModel>> getBanners(String type) {
        // The type string is passed to the service unchanged, and the result goes through the same
        // BaseFunc flatMap as the pending commissions.
        return nameListService.getBanners(type).flatMap(new BaseFunc<List<BannerModel>>());
    }

    @Override
    public Observable<NameListTemplateModel> changeTemplateStatus(String uuid, Constants.NameListStatus status) {
        // RollPresenter.deleteNameListTemplates uses this call, so deleting a template is done by
        // changing its status here.
        return nameListService.updateNameListTemplateStatus(uuid, status);
    }

    @Override
    public Observable<NameListTemplateModel> uploadTemplate(Map<String, RequestBody> params, MultipartBody.Part[] photos) {
        // params and photos reach the service as given, including an empty photos array.
        return nameListService.uploadNameListTemplate(params, photos);
    }

    @Override
    public Observable<List<NameListModel>> getNameLists() {
        return nameListService.getNameLists();
    }

    @Override
    public Observable<List<CommissionHistoryMessageModel>> getCommissionHistory() {
        return nameListService.getCommissionHistory();
    }
}
