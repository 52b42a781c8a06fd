/*
 * Subscriber for an image request started from SelectPaymentActivity. For each ImageModel
 * received, it gets the presenter's view through PayVisitorPresenter.viewOf and sets the image
 * under the "pass_port" key. Errors are handled only by BaseSubscriber.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public class PaymentImageSubscriber extends BaseSubscriber<ImageModel> {
    public final PayVisitorPresenter presenter ;
    public final SelectPaymentActivity activity;

    public PaymentImageSubscriber(PayVisitorPresenter payVisitorPresenter, BaseView baseView, SelectPaymentActivity selectPaymentActivity) {
        super(baseView);
        presenter = payVisitorPresenter;
        activity = selectPaymentActivity ;
    }

    @Override
    public void onNext(ImageModel imageModel) {
        // The cast throws ClassCastException if the presenter's view is not a SelectPaymentView.
        SelectPaymentView view = (SelectPaymentView) PayVisitorPresenter.viewOf(presenter);
        view.setImage("pass_port", imageModel);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

    }
}
