/*
 * Binds the two views of AllStoreFragment: the constructor finds recycler_view and refresh_layout
 * in the given source view and stores them in the fragment's fields. It uses Butter Knife's
 * required lookup, which fails when either view is absent.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class AllStoreFragment_ViewBinding implements Unbinder {

  public AllStoreFragment target;

  public AllStoreFragment_ViewBinding(AllStoreFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
