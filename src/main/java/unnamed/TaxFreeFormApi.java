/*
 * Reactive contract for tax-free form data. It offers list queries by status, with and without
 * paging, a page query wrapped in BaseResp, activation of one form, and two form requests that
 * take a parameter map. Calls that return a Retrofit Response let callers read the HTTP status
 * along with the body.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

public interface TaxFreeFormApi {

    Observable<List<TaxFreeFormModel>> getTaxFreeFormList(String status);

    /**
     * The result is wrapped in a Retrofit Response so callers can read the HTTP status as well as
     * the activated form.
     */
    Observable<Response<TaxFreeFormModel>> activateTaxForm(Long userId,
                                                           String formId,
                                                           String status,
                                                           String remarks ,boolean isIdentifier);

    Observable<List<TaxFreeFormModel>> getTaxFreeFormListPage(String status, int page, int size);

    Observable<BaseResp<List<TaxFreeFormModel>>> getTaxFreeFormPage(int page, int size);

    /**
     * Both map-based requests return the raw ResponseBody, so callers parse the content
     * themselves.
     */
    Observable<Response<ResponseBody>> requestGuideForms(Map<String, String> params);

    Observable<Response<ResponseBody>> requestTouristForms(Map<String, String> params);
}
