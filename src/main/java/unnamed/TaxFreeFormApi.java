package unnamed;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * Each call returns an Observable, so the request runs only when something subscribes.
 */
public interface TaxFreeFormApi {

    Observable<List<TaxFreeFormModel>> getTaxFreeFormList(String accountId);

    /**
     * The result is wrapped in a Retrofit Response so callers can read the HTTP status as well as
     * the created form.
     */
    Observable<Response<TaxFreeFormModel>> createTaxFreeForm(Long accountRegisterId,
                                                             String inviterCode,
                                                             String activationCode,
                                                             String userAmazonId ,boolean isNewUser);

    /**
     * Paged variant of getTaxFreeFormList. Page and size are passed through as given.
     */
    Observable<List<TaxFreeFormModel>> getTaxFreeFormListPage(String accountId, int page, int size);

    Observable<BaseResp<List<TaxFreeFormModel>>> getTaxFreeFormPage(int accountId, int size);

    /**
     * Both form posts return the raw body, so callers must parse and close it themselves.
     */
    Observable<Response<ResponseBody>> uploadFormData(Map<String, String> params);

    Observable<Response<ResponseBody>> postFormData(Map<String, String> params);
}
