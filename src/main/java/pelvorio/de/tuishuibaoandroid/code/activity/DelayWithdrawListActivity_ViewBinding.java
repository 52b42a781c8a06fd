/*
 * Binds DelayWithdrawListActivity's title bar, delay-withdraw button, empty-state layout, list and
 * refresh layout, and attaches click listeners to the delay-withdraw button and the back view. The
 * constructor fills the target's fields and unbind sets them back to null. The two clickable views
 * are kept here so unbind can remove their listeners; calling unbind twice throws
 * IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.ListBackClickListener;
import unnamed.DelayWithdrawClickListener2;

public class DelayWithdrawListActivity_ViewBinding implements Unbinder {
  public DelayWithdrawListActivity target;

  /**
   * Kept so unbind can clear its click listener after target.tvDelayWithdraw has been nulled.
   */
  public View tvDelayWithdrawView;

  public View backView;

  public DelayWithdrawListActivity_ViewBinding(final DelayWithdrawListActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // Looked up once and used both as the bound field and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_delay_withdraw, "field 'tvDelayWithdraw' and method 'onClick'");
    target.tvDelayWithdraw = Utils.castView(view, R.id.tv_delay_withdraw, "field 'tvDelayWithdraw'", TextView.class);
    tvDelayWithdrawView = view;
    view.setOnClickListener(new DelayWithdrawClickListener2(this, target));
    target.llNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'llNotData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", BGARefreshLayout.class);
    // back is bound only for clicks; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ListBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    DelayWithdrawListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so any later unbind call fails at the guard.
    this.target = null;

    target.titleBar = null;
    target.tvDelayWithdraw = null;
    target.llNotData = null;
    target.recyclerView = null;
    target.refresh = null;

    tvDelayWithdrawView.setOnClickListener(null);
    tvDelayWithdrawView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
