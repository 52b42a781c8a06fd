/*
 * Forwards each TaxFreeFormApi call to the matching method of a TaxFormApi rest service and
 * returns that Observable as it is; no scheduler, mapping or error handling is added here.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * TaxFreeFormApi over the rest server: every call gets its service from the ApiClient singleton
 * and passes its arguments on unchanged.
 */
public class TaxFormRepositoryImpl implements TaxFreeFormApi {

    @Override
    public Observable<List<TaxFreeFormModel>> getTaxFreeFormList(String status) {
        // The service is requested from ApiClient on every call rather than kept in a field, so
        // this class holds no state.
        return ApiClient.getInstance().createRestService(TaxFormApi.class).getTaxForms(status);
    }

    @Override
    public Observable<Response<TaxFreeFormModel>> activateTaxForm(Long userId, String formId, String status,
                                                                  String remarks, boolean isIdentifier) {
        // TaxFormApi takes formId before userId, so the two change places here; putting them back
        // in interface order would send each id in the other's slot.
        return ApiClient.getInstance().createRestService(TaxFormApi.class).activateTaxForm(formId, userId, status, remarks, isIdentifier);
    }

    @Override
    public Observable<List<TaxFreeFormModel>> getTaxFreeFormListPage(String status, int page, int size) {
        // Same rest method name as the unpaged list, overloaded with page and size.
        return ApiClient.getInstance().createRestService(TaxFormApi.class).getTaxForms(status, page, size);
    }

    @Override
    public Observable<BaseResp<List<TaxFreeFormModel>>> getTaxFreeFormPage(int page, int size) {
        // Passes only page and size; there is no status argument on this call.
        return ApiClient.getInstance().createRestService(TaxFormApi.class).getAllTaxForms(page, size);
    }

    @Override
    public Observable<Response<ResponseBody>> requestGuideForms(Map<String, String> params) {
        return ApiClient.getInstance().createRestService(TaxFormApi.class).requestGuideForms(params);
    }

    @Override
    public Observable<Response<ResponseBody>> requestTouristForms(Map<String, String> params) {
        return ApiClient.getInstance().createRestService(TaxFormApi.class).requestTouristForms(params);
    }
}
