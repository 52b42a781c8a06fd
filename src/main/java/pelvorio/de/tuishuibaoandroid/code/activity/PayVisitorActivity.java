/*
 * Shows the user's wallet, with the total, frozen and pending balances and the total and daily
 * profits, and routes to the transaction, delayed-withdrawal, shop and withdrawal screens. The
 * presenter is injected in injectComponent and pushes data back through showBalance, which caches
 * the bean in the balance field. Click handling reads that cached bean, so the withdrawal entries
 * refuse to proceed until a balance has arrived. A bus subscription made in initContentView lives
 * until onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BasePresenter;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;

import rx.Subscription;

import unnamed.ActivityComponentImpl;
import unnamed.CalculatorModule;
import unnamed.PayVisitorBusEvent;
import unnamed.PayVisitorEventListener;
import unnamed.PayVisitorPresenter;
import unnamed.PayVisitorView;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.StringUtils;

public class PayVisitorActivity extends BaseMvpActivity<PayVisitorPresenter> implements PayVisitorView {
    /**
     * Bus subscription opened in initContentView; it stays null if that method never ran, which
     * onDestroy allows for.
     */
    public Subscription subscription;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_balance_total)
    public TextView tvBalanceTotal;
    @BindView(R.id.tv_reward_total)
    public TextView tvRewardTotal;
    @BindView(R.id.tv_reward_today)
    public TextView tvRewardToday;
    @BindView(R.id.tv_balance_frozen)
    public TextView tvBalanceFrozen;
    @BindView(R.id.tv_delay_balance)
    public TextView tvDelayBalance;
    @BindView(R.id.ll_delay_balance)
    public LinearLayout llDelayBalance;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.tv_shop)
    public TextView tvShop;
    @BindView(R.id.tv_cashout)
    public TextView tvCashout;
    @BindView(R.id.tips)
    public TextView tips;

    /**
     * Last non-null balance from the presenter; it stays null until the first showBalance call,
     * and the click handlers test it before reading.
     */
    public BalanceTotalBean balance;

    /**
     * Static accessor so code outside the class can reach the protected presenter field.
     */
    public static BasePresenter presenterOf(PayVisitorActivity activity) {
        return activity.mPresenter;
    }

    @Override
    public void onNotify(String notificationCode, Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_visitor;
    }

    /**
     * Attaches the view to the presenter, then registers the event type on the shared bus before
     * subscribing. The subscription is kept so it can be released on destroy.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {
        mPresenter.attachView(this);
        final RxBus rxBus = RxBus.getInstance();
        rxBus.register(PayVisitorBusEvent.class);
        subscription = rxBus.subscribe(new PayVisitorEventListener(this));
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before the superclass teardown stops bus events from reaching a destroyed
        // activity.
        if (subscription != null) subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Builds the component and injects into this activity. mPresenter is only non-null after
     * inject returns, so setView must stay after build().inject(this).
     */
    @Override
    public void injectComponent() {
        ActivityComponentImpl.builder()
                .appDependencies(getApplicationComponent())
                .networkModule(new CalculatorModule())
                .appModule(new RepositoryModule())
                .build()
                .inject(this);

        mPresenter.setView(this);
    }

    /**
     * Most branches start their screen directly. Only the banner branch fills the shared intent,
     * which is started once after the switch; null means nothing is left to start.
     */
    @OnClick({R.id.close_view, R.id.right_sub_title, R.id.iv_banner, R.id.ll_delay_balance, R.id.tv_shop, R.id.tv_cashout})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.right_sub_title:
                //明细记录
                startActivity(TransactionActivity.class);
                break;
            case R.id.iv_banner:
                // Opening the delayed-withdrawal screen needs the cached amount, so with no
                // balance loaded yet the handler shows a toast and returns before touching the
                // intent.
                if (balance == null) {
                    showToast("没有可提现余额");
                    return;
                }
                intent = new Intent(PayVisitorActivity.this, DelayWithdrawActivity.class);
                intent.putExtra("balance", balance.getBalance());
                break;
            case R.id.ll_delay_balance:
                startActivity(DelayWithdrawListActivity.class);
                break;
            case R.id.tv_shop:
                //去开店
                startActivity(ExShopActivity.class);
                break;
            // Asks the user to choose between an immediate withdrawal (negative button, payment
            // selection screen) and a delayed one (positive button, delayed-withdrawal screen).
            // Both pass the same cached balance.
            case R.id.tv_cashout:
                //提现
                if (balance == null) {
                    showToast("没有可提现余额");
                    return;
                }

                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage("延迟提现有奖励红包哦！而且退税金到手\n更多呢～")
                        .setMessageTextSize(14)
                        .setNegativeButton("提现", (dialog, which) -> {
                            Intent intent1 = new Intent(this, SelectPaymentActivity.class);
                            intent1.putExtra("balance", balance.getBalance());
                            startActivity(intent1);
                            dialog.dismiss();
                        })
                        .setPositiveButton("延迟提现", (dialog, which) -> {
                            Intent intent1 = new Intent(this, DelayWithdrawActivity.class);
                            intent1.putExtra("balance", balance.getBalance());
                            startActivity(intent1);
                            dialog.dismiss();
                        }).create().show();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Null results are ignored, so a failed load keeps whatever the screen and the cache already
     * held.
     */
    @Override
    public void showBalance(BalanceTotalBean balance) {
        if (balance == null) return;
        this.balance = balance;
        // Also stores the balance as a string under the "balance" key of the "myPref" preferences,
        // so other code can read the last known amount.
        PrefsHelper.putString(this, "myPref", "balance", "" + this.balance.getBalance());
        // Balance, frozen and pending amounts are formatted to 2 decimals; the two profit figures
        // use 4 decimals, since they can be smaller than a cent. Each gets a trailing euro sign.
        tvBalanceTotal.setText(StringUtils.formatDecimal(2, balance.getBalance()) + "€");
        tvRewardTotal.setText(StringUtils.formatDecimal(4, balance.getTotalProfit()) + "€");
        tvRewardToday.setText(StringUtils.formatDecimal(4, balance.getTodayProfit()) + "€");
        tvBalanceFrozen.setText(StringUtils.formatDecimal(2, balance.getBlockedBalance()) + "€");
        tvDelayBalance.setText(StringUtils.formatDecimal(2, balance.getTotalPendingBalance()) + "€");
    }
}
