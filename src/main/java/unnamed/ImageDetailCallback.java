/*
 * Subscriber for the verification code request. On success it hides the loading indicator and
 * passes the model on; on error the base handling runs before the view gets the error. Each step
 * reaches the view through ImagePresenter's static accessors, and that view must implement
 * VerificationView.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

/**
 * The verification code request of the forgotten-password screen.
 */
public class ImageDetailCallback extends BaseSubscriber<VerficationModel> {
    public final ImagePresenter presenter;

    public ImageDetailCallback(ImagePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(VerficationModel model) {
        // The loading indicator is hidden before the result is delivered.
        ImagePresenter.getView(presenter).hideLoading();
        ((VerificationView) ImagePresenter.boundView(presenter)).onVerificationSuccess(model);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((VerificationView) ImagePresenter.targetView(presenter)).onVerificationError(e);
    }
}
