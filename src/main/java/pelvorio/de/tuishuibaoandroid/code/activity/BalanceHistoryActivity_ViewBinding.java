/*
 * Looks up the list, refresh layout and empty-text views, stores them on the activity, and wires
 * the toolbar back button to a listener built from this binding and the activity. The required
 * lookups throw when an id is missing from the layout. unbind reverses the work.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.BalanceHistoryBackClickListener;

public class BalanceHistoryActivity_ViewBinding implements Unbinder {
  public BalanceHistoryActivity target;

  public View backView;

  public BalanceHistoryActivity_ViewBinding(final BalanceHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_balance_cache, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.tvEmptyView, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    // Kept so unbind can detach the click listener from the same view.
    backView = view;
    view.setOnClickListener(new BalanceHistoryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    BalanceHistoryActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
