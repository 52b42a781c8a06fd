/*
 * Connects an ExShopActivity to its inflated layout. The constructor looks up the product list and
 * the refresh layout by id and writes them into the activity's fields, then hooks a click listener
 * onto the back button. unbind clears those fields and the listener, and it may be called only
 * once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ExShopActivityClickListener;

public class ExShopActivity_ViewBinding implements Unbinder {
  public ExShopActivity target;

  public View backView;

  public ExShopActivity_ViewBinding(final ExShopActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ExShopActivityClickListener(this, target));
  }

  @Override
  public void unbind() {
    ExShopActivity target = this.target;
    // A second unbind call lands here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
