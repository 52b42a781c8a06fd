package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * The registration screen: a code sent or refused, an account made or refused.
 */
public interface PaymentView extends BaseView {
    void onRegistSuccess(UserModel user);

    void onRegistError(Throwable e);

    void onVerifyError(Throwable e);

    void onVerifyCodeSent(VerficationModel code);

    void onCodeEmpty();
}
