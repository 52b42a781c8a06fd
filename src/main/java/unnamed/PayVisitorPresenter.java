/*
 * Presenter behind a visitor's wallet screens. It fetches balance totals, the passport image,
 * exchange rates, interest, and delayed-withdrawal and red-envelope data, then hands each answer
 * to the attached PayVisitorView. Most calls go through result, which checks the network, shows
 * loading, unwraps the BaseResp and calls onResult under a fixed key. The few calls with their own
 * subscriber call a specific view method instead. Every callback reads mView, which attachView
 * sets through setView, so the view is attached before the other calls.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseFunc;
import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

import rx.Observable;

/**
 * 游客钱包: balance totals, rates, delayed withdrawal (apply, red envelope, list, details, early
 * revoke). Each answer goes to the view under the key its screen waits for.
 */
public class PayVisitorPresenter extends BaseAbstractPresenter<PayVisitorView> {
    /**
     * Source of the passport image; loadUserInfo is its only user.
     */
    public AppApiService dataRepository;
    /**
     * Source of every other request, and the executor that subscribes to all of them except the
     * passport call.
     */
    public WalletDataSource preferenceStore;

    /**
     * Static access to mView for code outside the presenter, typed as the base BaseView.
     */
    public static BaseView viewOf(PayVisitorPresenter presenter) {
        return presenter.mView;
    }

    /**
     * Attaches the view and loads the balance totals it shows.
     */
    public void attachView(PayVisitorView view) {
        setView(view);
        // When checkNetWork() is false no request is made and the view is not updated.
        if (!checkNetWork()) return;
        // This execute is given no activity, and no loading indicator is shown or hidden around
        // it.
        preferenceStore.execute(new BaseSubscriber<BalanceTotalBean>(mView) {
            @Override
            public void onNext(BalanceTotalBean balance) {
                PayVisitorPresenter.this.mView.showBalance(balance);
            }
        }, preferenceStore.getBalanceTotal().flatMap(new BaseFunc<BalanceTotalBean>()));
    }

    /**
     * The passport of the user comes back as the image under "pass_port".
     */
    public void loadUserInfo(Long userId, BaseActivity activity) {
        if (!checkNetWork()) return;
        dataRepository.execute(new BaseSubscriber<ImageModel>(mView) {
            @Override
            public void onNext(ImageModel image) {
                // The image reaches setImage under "pass_port"; PayVisitorView's default setImage
                // forwards it to onAccountLoaded under that key.
                PayVisitorPresenter.this.mView.setImage("pass_port", image);
            }
        }, dataRepository.getPassport(userId), activity);
    }

    public void loadRate(String type, BaseActivity activity) {
        if (!checkNetWork()) return;
        preferenceStore.execute(new BaseSubscriber<RateModel>(mView) {
            @Override
            public void onNext(RateModel rate) {
                // The requested type serves as the key, so a screen that asks for several types
                // can tell the answers apart; the currency pair is always "EUR/CNY".
                PayVisitorPresenter.this.mView.onAccountLoaded(type, rate);
            }

            // The empty onError replaces BaseSubscriber's handling, so a failed rate request
            // reaches the view through no method.
            @Override
            public void onError(Throwable e) {
            }
        }, preferenceStore.getRate(type, "EUR/CNY"), activity);
    }

    public void getBalanceInterest(BaseActivity activity) {
        result("balance_interest", preferenceStore.getBalanceInterest(), activity);
    }

    public void applyDelayWithdraw(double amount, int days, BaseActivity activity) {
        result("balance_delay_withdraw", preferenceStore.delayWithdraw(amount, days), activity);
    }

    public void getRedEnvelope(double amount, BaseActivity activity) {
        result("balance_red_envelope", preferenceStore.getRedEnvelope(amount), activity);
    }

    public void applyRedEnvelope(String bindUuid, String uuid, BaseActivity activity) {
        result("balance_red_envelope_apply", preferenceStore.openRedEnvelope(bindUuid, uuid), activity);
    }

    public void getDelayWithdrawDetails(String uuid, BaseActivity activity) {
        result("balance_delay_withdraw_details", preferenceStore.getDelayWithdrawDetail(uuid), activity);
    }

    /**
     * The revoked withdrawal comes back as fresh details.
     */
    public void revokeDelayWithdraw(String uuid, BaseActivity activity) {
        // This uses the same key as getDelayWithdrawDetails, so the view handles both answers in
        // one branch.
        result("balance_delay_withdraw_details", preferenceStore.getDelayWithdraw(uuid), activity);
    }

    /**
     * The list call has no paging: every page asks for the user's whole list.
     */
    public void loadDelayWithdrawList(int page, BaseActivity activity) {
        if (!checkNetWork()) return;
        // The list is hidden from loading here, but this method never calls showLoading itself.
        preferenceStore.execute(new BaseSubscriber<List<?>>(mView) {
            @Override
            public void onNext(List<?> list) {
                PayVisitorPresenter.this.mView.hideLoading();
                // An empty list is turned into null, so the view sees one value, null, for both a
                // missing list and [].
                PayVisitorPresenter.this.mView.onDataLoaded("balance_delay_withdraw_list", list == null || list.isEmpty() ? null : list);
            }
        }, preferenceStore.getDelayWithdrawList(page).flatMap(new BaseFunc()), activity);
    }

    /**
     * Shared path for the keyed calls. For example, applyDelayWithdraw(50.0, 7, a) subscribes to
     * delayWithdraw(50.0, 7); on success it hides loading and calls
     * onResult("balance_delay_withdraw", content).
     */
    public <T> void result(String key, Observable<BaseResp<T>> call, BaseActivity activity) {
        if (!checkNetWork()) return;
        // Loading is shown only after the network check passes, so an offline call leaves the
        // indicator untouched.
        mView.showLoading();
        preferenceStore.execute(new BaseSubscriber<T>(mView) {
            @Override
            public void onNext(T content) {
                PayVisitorPresenter.this.mView.hideLoading();
                PayVisitorPresenter.this.mView.onResult(key, content);
            }
        }, call.flatMap(new BaseFunc<T>()), activity);
    }
}
