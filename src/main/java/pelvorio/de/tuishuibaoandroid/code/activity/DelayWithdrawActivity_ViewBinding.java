/*
 * Binds a DelayWithdrawActivity to its inflated layout by looking up each required view by id in
 * the source view and storing it, type-checked, into the activity's annotated fields. tvAll,
 * tvRule and tvConfig are kept both as activity fields and as references here. Together with the
 * back view, which is not stored in the activity, they get listeners that hold this binding and
 * the activity. unbind reverses all of it once: it nulls the ten view fields, detaches the four
 * listeners, and throws if called again.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.BackClickListener;
import unnamed.TvAllClickListener;
import unnamed.TvConfigClickListener;
import unnamed.TvRuleClickListener;

public class DelayWithdrawActivity_ViewBinding implements Unbinder {
  public DelayWithdrawActivity target;

  public View tvAllView;

  public View tvRuleView;

  public View tvConfigView;

  public View titleBackView;

  /**
   * Each required lookup fails with an exception when its id is missing from the source view, so
   * the layout must contain every one of these ids.
   */
  public DelayWithdrawActivity_ViewBinding(final DelayWithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvExpectReward = Utils.findRequiredViewAsType(source, R.id.tv_expect_reward, "field 'tvExpectReward'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_count_money, "field 'tvCountMoney'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // Views that are both a field and a click target are fetched once as a View and then cast, so
    // the stored field and the listener holder are the same instance.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new TvAllClickListener(this,target));
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = Utils.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleView = view;
    view.setOnClickListener(new TvRuleClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_config, "field 'tvConfig' and method 'onClick'");
    target.tvConfig = Utils.castView(view, R.id.tv_config, "field 'tvConfig'", TextView.class);
    tvConfigView = view;
    view.setOnClickListener(new TvConfigClickListener(this,target));

    view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
    titleBackView = view;
    view.setOnClickListener(new BackClickListener(this,target));
  }

  @Override
  public void unbind() {
    DelayWithdrawActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what turns a second unbind into the exception above.
    this.target = null;

    target.titleBar = null;
    target.tvExpectReward = null;
    target.tvDesc = null;
    target.tvCountMoney = null;
    target.etMoney = null;
    target.tvAll = null;
    target.seekBar = null;
    target.tvDays = null;
    target.tvRule = null;
    target.tvConfig = null;

    // Listeners are detached before their views are dropped, so later clicks no longer reach the
    // activity.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvRuleView.setOnClickListener(null);
    tvRuleView = null;
    tvConfigView.setOnClickListener(null);
    tvConfigView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
