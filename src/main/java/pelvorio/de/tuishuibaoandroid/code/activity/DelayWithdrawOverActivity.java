/*
 * Result screen after a delay-withdraw action; its behaviour depends on whether a "uuid" extra
 * arrived. Without a uuid it shows an apply-success hint, hides the details link, and going back
 * returns to the delay-withdraw list. With a uuid the details link opens that record, and going
 * back returns to PayVisitorActivity. In both cases, going back signals the target screen over the
 * RxBus if it is still alive, or starts it if not, then closes the screen in between through
 * AppManager and finishes this one. The modify button uses the same back logic.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;

import unnamed.ActivityComponentImpl;
import unnamed.CalculatorModule;
import unnamed.PayVisitorBusEvent;
import unnamed.PayVisitorPresenter;
import unnamed.PayVisitorView;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.StringUtils;

public class DelayWithdrawOverActivity extends
    BaseMvpActivity<PayVisitorPresenter> implements PayVisitorView {
  @BindView(R.id.tv_details) public TextView tvDetails;
  @BindView(R.id.tv_desc) public TextView tvDesc;
  /**
   * Record id taken from the launching intent; null or empty selects the list branch everywhere in
   * this class.
   */
  public String uuid;

  @Override public int getLayoutId() {
    return R.layout.over_delay_withdraw;
  }

  @Override public void initContentView(Bundle savedInstanceState) {
    Intent intent = getIntent();
    uuid = intent.getStringExtra("uuid");
    // The default text and details visibility come from the layout and are changed only here.
    if (StringUtils.isEmpty(uuid)) {
      tvDesc.setText(R.string.text_apply_success_hint);
      tvDetails.setVisibility(View.GONE);
    }
  }

  @Override public void injectComponent() {
    ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder();
    builder.appDependenciesOf(getApplicationComponent());
    builder.networkModule(new CalculatorModule());
    builder.appModule(new RepositoryModule());
    builder.build().inject(this);
    mPresenter.setView(this);
  }

  @Override public void onBalanceLoaded(BalanceTotalBean balanceTotal) {
  }

  @Override public void onDataLoaded(String action, Object data) {

  }

  @OnClick({ R.id.tv_modify, R.id.tv_details })
  public void onClick(View view) {
    // Stays null for tv_modify, so only the details branch starts an activity.
    Intent intent = null;
    switch (view.getId()) {
      case R.id.tv_details:
        intent = new Intent(this, DelayWithdrawDetailsActivity.class);
        intent.putExtra("uuid", uuid);
        break;
      case R.id.tv_modify:
        onBackPressed();
        break;
    }
    if (intent != null) {
      startActivity(intent);
    }
  }

  @Override public void onBackPressed() {
    if (StringUtils.isEmpty(uuid)) {
      // If the list is still alive it is told by event to reload instead of being started again.
      // Either way the details screen is closed so going back does not land on it.
      if (AppManager.getAppManager()
          .activityClassIsLive(DelayWithdrawListActivity.class)) {
        RxBus.getInstance().send(new PayVisitorBusEvent("event_update_delay_withdraw_list"));
        AppManager.getAppManager().finishActivity(DelayWithdrawDetailsActivity.class);
        finish();
      } else {
        startActivity(DelayWithdrawListActivity.class);
        AppManager.getAppManager().finishActivity(DelayWithdrawDetailsActivity.class);
        finish();
      }
    } else {
      // Same pattern for PayVisitorActivity, except that DelayWithdrawActivity is the screen
      // closed.
      if (AppManager.getAppManager().activityClassIsLive(PayVisitorActivity.class)) {
        RxBus.getInstance().send(new PayVisitorBusEvent("event_delay_withdraw"));
        AppManager.getAppManager().finishActivity(DelayWithdrawActivity.class);
        finish();
      } else {
        startActivity(PayVisitorActivity.class);
        AppManager.getAppManager().finishActivity(DelayWithdrawActivity.class);
        finish();
      }
    }
  }
}
