/*
 * Implements TaxFormPresenter's tax-form calls by delegating to a TaxFreeFormApi held in api. The
 * Observables come back exactly as api returns them, so list calls are not unwrapped and paged or
 * activation replies keep their BaseResp or Response wrappers.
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
 * Every method passes its arguments straight to api, unchanged and in the same order.
 */
public class TaxFormInteractor extends TaxFormPresenter {

    /**
     * Nothing in this class assigns api; a call made while it is still null throws
     * NullPointerException.
     */
    public TaxFreeFormApi api;

    @Override
    public Observable<List<TaxFreeFormModel>> getTaxFreeFormList(String status) {
        return api.getTaxFreeFormList(status);
    }

    @Override
    public Observable<List<TaxFreeFormModel>> getTaxFreeFormListPage(String status, int page, int size) {
        // page and size are passed without checks, so their valid range is whatever api accepts.
        return api.getTaxFreeFormListPage(status, page, size);
    }

    @Override
    public Observable<BaseResp<List<TaxFreeFormModel>>> getTaxFreeFormPage(int page, int size) {
        return api.getTaxFreeFormPage(page, size);
    }

    @Override
    public Observable<Response<TaxFreeFormModel>> activateTaxForm(Long userId, String formId, String status,
                                                                  String remarks, boolean isIdentifier) {
        return api.activateTaxForm(userId, formId, status, remarks, isIdentifier);
    }

    @Override
    public Observable<Response<ResponseBody>> requestGuideForms(Map<String, String> params) {
        return api.requestGuideForms(params);
    }

    @Override
    public Observable<Response<ResponseBody>> requestTouristForms(Map<String, String> params) {
        return api.requestTouristForms(params);
    }
}
