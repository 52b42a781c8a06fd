/*
 * Connects an ExShopHistoryActivity to its layout. The constructor fills the activity's list and
 * refresh layout fields from the source view and sets a click listener on the back text view. It
 * keeps that view so unbind can remove the listener. unbind nulls the activity's fields and the
 * listener, and throws if it is called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ExShopHistoryBackClickListener;

public class ExShopHistoryActivity_ViewBinding implements Unbinder {
  public ExShopHistoryActivity target;

  public View backView;

  public ExShopHistoryActivity_ViewBinding(final ExShopHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_history_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ExShopHistoryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    ExShopHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail on the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
