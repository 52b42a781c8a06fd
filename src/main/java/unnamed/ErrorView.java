package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * The telephone change screen: code sent, code accepted (onSuccess), number changed.
 */
public interface ErrorView extends BaseView {
    void onSendCodeError(Throwable e);

    void onSubmitError(Throwable e);

    void onCodeReceived(VerficationModel verficationModel);

    void onToast(String message);

    void onTelephoneUpdated(Response<ResponseBody> response);
}
