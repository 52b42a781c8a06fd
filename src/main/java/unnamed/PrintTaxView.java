package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The result of a print request. */
public interface PrintTaxView extends BaseView {

    void onPrintResult(Response<ResponseBody> result);

    void onError(Throwable e);
}
