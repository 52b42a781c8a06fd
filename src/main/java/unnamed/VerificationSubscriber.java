/*
 * Reports the result of a registration verification-code request to a PaymentView. It closes the
 * loading state first, then delivers the returned model or the error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * The code request of the registration screen.
 */
public class VerificationSubscriber extends BaseSubscriber<VerficationModel> {
    public final RegistPresenter presenter;
    public final PaymentView view;

    public VerificationSubscriber(RegistPresenter presenter, PaymentView view) {
        super(view);
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onNext(VerficationModel model) {
        // Loading is hidden before the result is delivered, on success and on failure, so the
        // spinner never outlives the request.
        view.hideLoading();
        view.onVerifyCodeSent(model);
    }

    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        // Overriding onError routes the failure to onVerifyError instead of BaseSubscriber's
        // default handling.
        view.onVerifyError(e);
    }
}
