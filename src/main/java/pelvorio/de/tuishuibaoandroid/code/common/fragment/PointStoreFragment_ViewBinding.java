/*
 * Fills the fragment's RecyclerView and TwinklingRefreshLayout fields from the layout's root view
 * and clears them in unbind. If either id is absent, the lookup throws an exception that names the
 * field.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class PointStoreFragment_ViewBinding implements Unbinder {
  public PointStoreFragment target;

  public PointStoreFragment_ViewBinding(PointStoreFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointStoreFragment target = this.target;
    // Once target has been set to null by a first unbind, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
