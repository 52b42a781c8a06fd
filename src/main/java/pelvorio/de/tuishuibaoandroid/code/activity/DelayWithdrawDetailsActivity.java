/*
 * Shows one delayed withdrawal in detail. It reads the uuid from the launching intent, asks the
 * presenter for the record, and fills the screen when the reply comes back through onResult. The
 * reply also sets elapsedDays, counted from the creation time, which decides the status styling
 * and the remaining days. The revoke flow offers its confirmation dialog only once elapsedDays
 * reaches 15. The rule and revoke views stay hidden until a record in the started state arrives.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CustomDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;
import pelvorio.de.tuishuibaoandroid.code.data.model.DelayWithdrawBean;

import unnamed.CalculatorModule;
import unnamed.ActivityComponentImpl;
import unnamed.MapUtil;
import unnamed.PayVisitorPresenter;
import unnamed.PayVisitorView;
import unnamed.RepositoryModule;
import unnamed.RevokeTextListener;
import unnamed.StringUtils;

public class DelayWithdrawDetailsActivity extends BaseMvpActivity<PayVisitorPresenter> implements PayVisitorView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_amount)
    public TextView tvAmount;
    @BindView(R.id.tv_total_profit)
    public TextView tvTotalProfit;
    @BindView(R.id.tv_bonus)
    public TextView tvBonus;
    @BindView(R.id.tv_already_profit)
    public TextView tvAlreadyProfit;
    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_terminate_date)
    public TextView tvTerminateDate;
    @BindView(R.id.tv_days)
    public TextView tvDays;
    @BindView(R.id.tv_surplus_days)
    public TextView tvSurplusDays;
    @BindView(R.id.tv_rule)
    public TextView tvRule;
    @BindView(R.id.tv_apply)
    public TextView tvRevoke;

    /**
     * Constant key used as the case label that picks out the details reply in onResult.
     */
    public final String detailsKey = "balance_delay_withdraw_details";

    public String uuid;
    public DelayWithdrawBean delayWithdraw;

    /**
     * Stays 0 until the details arrive, which keeps the 15-day check in the revoke branch failing
     * before then.
     */
    public int elapsedDays;

    @Override
    public int getLayoutId() {
        return R.layout.activity_delay_withdraw_details;
    }

    @Override
    public void initContentView(Bundle bundle) {
        uuid = getIntent().getStringExtra("uuid");
        // Both actions stay hidden until a started record is loaded; no other status reveals them.
        tvRule.setVisibility(View.GONE);
        tvRevoke.setVisibility(View.GONE);
        // Without a uuid no request is made, and the screen keeps its empty layout.
        if (StringUtils.isNotEmpty(uuid)) {
            mPresenter.getDelayWithdrawDetails(uuid, this);
        }
    }

    @Override
    public void injectComponent() {
        ActivityComponentImpl.builder()
                .appDependencies(getApplicationComponent())
                .networkModule(new CalculatorModule())
                .appModule(new RepositoryModule())
                .build().inject(this);
        mPresenter.setView(this);
    }

    @OnClick({R.id.title_back, R.id.tv_rule, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_revoke:
                // revoking is only possible from the 15th day on
                if (elapsedDays < 15)
                    return;
                // Confirming asks the presenter to revoke only when a record is loaded, and the
                // dialog closes either way; the negative button only dismisses it.
                new CustomDialog.Builder(this)
                        .setMessage("是否提前撤回？提前撤回将扣除部分手续费 。具体规则请参考<提前撤回规则> 。")
                        .setMessageTextSize(14)
                        .setTextListener(new RevokeTextListener(this))
                        .setNegativeButton("再考虑一下", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确定退出", ((dialog, which) -> {
                            if (delayWithdraw != null) {
                                mPresenter.revokeDelayWithdraw(delayWithdraw.getUuid(), this);
                            }
                            dialog.dismiss();
                        })).create().show();
                break;
            case R.id.tv_rule:
                startActivity(DelayWithdrawRuleActivity.class);
                break;
        }
    }

    @Override
    public void onResult(String key, Object object) {
        // Null replies are dropped for every key, so the screen keeps whatever it showed before.
        if (object == null) {
            return;
        }
        switch (key) {
            case detailsKey:
                delayWithdraw = (DelayWithdrawBean) object;
                // Milliseconds since creation are divided by 86,400,000, plus one, so the creation
                // day counts as day 1: 36 hours after creation gives 129,600,000 / 86,400,000 = 1,
                // so elapsedDays is 2.
                elapsedDays = (int) ((System.currentTimeMillis() - delayWithdraw.getCreateDate()) / (1000 * 3600 * 24) + 1);
                // Statuses other than these three leave tvStatus as it was and keep the rule and
                // revoke views hidden.
                switch (delayWithdraw.getStatus()) {
                    case "started":
                        tvStatus.setText("奖励中");
                        tvRule.setVisibility(View.VISIBLE);
                        tvRevoke.setVisibility(View.VISIBLE);
                        // The background follows the same 15-day threshold as the revoke branch:
                        // gray before day 15, red from then on.
                        if (elapsedDays < 15) {
                            tvRevoke.setBackground(MapUtil.getDrawable2(this,R.drawable.gray_bg));
                        } else {
                            tvRevoke.setBackground(MapUtil.getDrawable2(this,R.drawable.red_bg));
                        }
                        break;
                    case "earlyTerminated":
                        tvStatus.setText("提前撤回");
                        break;
                    case "terminated":
                        tvStatus.setText("已完成");
                        break;
                }
                // String.format without a locale uses the device default, so the decimal separator
                // follows it; only the accounted profit shows four places.
                tvAmount.setText(String.format("%.2f", delayWithdraw.getAmount()) + "€");
                tvTotalProfit.setText(String.format("%.2f", delayWithdraw.getTotalProfit()) + "€");
                tvBonus.setText(String.format("%.2f", delayWithdraw.getBonus()) + "€");
                tvAlreadyProfit.setText(String.format("%.4f", delayWithdraw.getAccountedProfit()) + "€");
                // The start date is formatted from the creation time in milliseconds, while the
                // terminate date is shown as the string it arrives as.
                tvStartDate.setText( MapUtil.formatDate("yyyy-MM-dd HH:mm:ss" , delayWithdraw.getCreateDate()));
                tvTerminateDate.setText( delayWithdraw.getTerminateDate() );
                tvDays.setText(delayWithdraw.getDays() + "天");
                // Remaining days floor at 0: a 30-day record at elapsedDays 12 shows 18, and at
                // elapsedDays 40 shows 0.
                tvSurplusDays.setText((delayWithdraw.getDays() > elapsedDays ? delayWithdraw.getDays() - elapsedDays : 0) + "天");
                break;
        }
    }

    /**
     * Balance totals are not used on this screen, so the callback is empty.
     */
    @Override
    public void onBalanceTotal(BalanceTotalBean bean) {

    }
}
