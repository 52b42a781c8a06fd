/*
 * Declares the server calls for tax-free forms as RxJava Observables: three ways to list forms,
 * one to change a form's status, and two raw requests built from a parameter map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * The tax-form calls the presenters run through execute(...).
 */
public abstract class TaxFormPresenter extends BaseService {

    public abstract Observable<List<TaxFreeFormModel>> getTaxFreeFormList(String status);

    public abstract Observable<List<TaxFreeFormModel>> getTaxFreeFormListPage(String status, int page, int size);

    /**
     * Unlike the two status lists, this page keeps the server's BaseResp wrapper around the list.
     */
    public abstract Observable<BaseResp<List<TaxFreeFormModel>>> getTaxFreeFormPage(int page, int size);

    /**
     * The retrofit Response wrapper lets callers read the HTTP status as well as the returned
     * form.
     */
    public abstract Observable<Response<TaxFreeFormModel>> activateTaxForm(Long userId, String formId, String status,
                                                                           String remarks, boolean isIdentifier);

    public abstract Observable<Response<ResponseBody>> requestGuideForms(Map<String, String> params);

    public abstract Observable<Response<ResponseBody>> requestTouristForms(Map<String, String> params);
}
