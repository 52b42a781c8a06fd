/*
 * Presenter of the withdraw screen. withdraw chooses a WalletDataSource request by payment type
 * and runs it with one shared subscriber. On success, the subscriber hides the loading view and
 * reports the amount that was asked for.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;

/**
 * 提现: pays an amount out to the account of the chosen method. Alipay goes by phone number,
 * SEPA and PayPal to an account, the others through the finance withdraw call.
 */
public class PayDetailPresenter extends BaseAbstractPresenter<PayDetailView> {
    public WalletDataSource preferenceStore;

    public void withdraw(double amount, Constants.Payment type, String account, BaseActivity activity) {
        // The network check comes before showLoading, so an offline attempt leaves no loading view
        // on screen.
        if (!checkNetWork()) return;
        mView.showLoading();
        BaseSubscriber<Object> subscriber = new BaseSubscriber<Object>(mView) {
            @Override
            public void onNext(Object result) {
                PayDetailPresenter.this.mView.hideLoading();
                PayDetailPresenter.this.mView.onWithdrawSuccess(amount);
            }
        };
        // Example: PayPal falls through to the SEPA case and uses withdrawToAccount. Any type not
        // listed goes to the generic withdraw with currency EUR.
        switch (type) {
            case alipay:
                preferenceStore.execute(subscriber, preferenceStore.withdrawToAlipay(amount, account)
                        .flatMap(new BaseFunc()), activity);
                break;
            case SEPA:
            case PayPal:
                preferenceStore.execute(subscriber, preferenceStore.withdrawToAccount(amount, account)
                        .flatMap(new BaseFunc()), activity);
                break;
            default:
                // map casts the model to Object, so the same BaseSubscriber<Object> can take this
                // branch too.
                preferenceStore.execute(subscriber,
                        preferenceStore.withdraw(amount, type, "EUR", account).map(model -> (Object) model), activity);
                break;
        }
    }
}
