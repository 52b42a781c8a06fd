package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/**
 * The registration presenter as the registration screen and its login subscriber name it.
 */
public class PaymentPresenter extends RegistPresenter {
    public static BaseView getViewForDownload(PaymentPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getViewForQuery(PaymentPresenter presenter) {
        return presenter.mView;
    }
}
