package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * The wallet screens of a tourist share one presenter; each screen takes the answers it shows
 * (a result under a key, or the balance totals) and leaves the others.
 */
public interface PayVisitorView extends SelectPaymentView {

    default void showBalance(BalanceTotalBean balance) {
    }

    default void onBalanceLoaded(BalanceTotalBean balance) {
    }

    default void onBalanceTotal(BalanceTotalBean balance) {
    }

    default void onNotify(String notificationCode, Object data) {
    }

    default void onAccountLoaded(String key, Object object) {
    }

    default void onResult(String key, Object object) {
    }

    default void onDataLoaded(String action, Object data) {
    }

    @Override
    default void setImage(String key, ImageModel image) {
        onAccountLoaded(key, image);
    }
}
