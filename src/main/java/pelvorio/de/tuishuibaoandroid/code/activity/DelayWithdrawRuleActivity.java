/*
 * Displays the delay-withdraw rules page in a WebView and closes when back is tapped. The page is
 * requested once, from initContentView. The presenter is injected and given this view, but both
 * loaded callbacks do nothing here.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.BalanceTotalBean;

import unnamed.ActivityComponentImpl;
import unnamed.CalculatorModule;
import unnamed.PayVisitorPresenter;
import unnamed.PayVisitorView;
import unnamed.RepositoryModule;

public class DelayWithdrawRuleActivity extends
    BaseMvpActivity<PayVisitorPresenter> implements PayVisitorView {
  @BindView(R.id.web_view) public WebView webView;
  @Override public int getLayoutId() {
    return R.layout.activity_delay_withdraw_rule;
  }

  @Override public void initContentView(Bundle savedInstanceState) {
    // Runs once per creation, so a recreated activity fetches the page again.
    webView.loadUrl("https://www.taxrefund.example/application/delayRule.html");
  }

  @Override public void injectComponent() {
    ActivityComponentImpl.Builder builder = ActivityComponentImpl.builder();
    builder.appDependenciesOf(getApplicationComponent());
    builder.networkModule(new CalculatorModule());
    builder.appModule(new RepositoryModule());
    builder.build().inject(this);
    // Must follow inject, which is what fills mPresenter.
    mPresenter.setView(this);
  }

  @Override public void onBalanceLoaded(BalanceTotalBean balanceTotal) {
  }

  @Override public void onDataLoaded(String action, Object data) {

  }

  /**
   * Only back is bound, so the switch has a single case.
   */
  @OnClick(R.id.back)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
    }
  }
}
