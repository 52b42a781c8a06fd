/*
 * Presenter for a calculator view that asks a WalletDataSource for an exchange rate or a converted
 * amount and hands the result to the view. Each fetch returns at once when checkNetWork fails.
 * Otherwise it runs the data source's observable through execute, with a BaseSubscriber bound to
 * mView and the given activity. The data source comes from ServicePresenterMembersInjector, so
 * injection must happen before either fetch is called.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

/**
 * 退税计算器: the exchange rate and the refund of an amount.
 */
public class ServicePresenter extends BaseAbstractPresenter<CalculatorView> {
    /**
     * Null until the members injector has run.
     */
    public WalletDataSource preferenceStore;

    public void fetchData(String type, String currencyPair, BaseActivity activity) {
        // Without network, no request is made.
        if (!checkNetWork()) return;
        // The subscriber is bound to mView at the time of the call, so the view must already be
        // attached.
        preferenceStore.execute(new BaseSubscriber<RateModel>(mView) {
            @Override
            public void onNext(RateModel rateModel) {
                ServicePresenter.this.mView.showRate(rateModel);
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to onLoadError instead of BaseSubscriber's own error handling, since
                // super is not called.
                ServicePresenter.this.mView.onLoadError(e);
            }
        }, preferenceStore.getRate(type, currencyPair), activity);
    }

    public void fetchWithLocation(String country, int ranking, double amount, double value, BaseActivity activity) {
        if (!checkNetWork()) return;
        // There is no onError override here, so failures fall to BaseSubscriber's handling and the
        // view gets no showTax call.
        preferenceStore.execute(new BaseSubscriber<Double>(mView) {
            @Override
            public void onNext(Double tax) {
                ServicePresenter.this.mView.showTax(tax);
            }
        }, preferenceStore.convertAmount(country, ranking, amount, value), activity);
    }
}
