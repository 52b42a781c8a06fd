/*
 * Assigns the fragment's RecyclerView and TwinklingRefreshLayout fields from the inflated layout,
 * and sets them back to null in unbind. The lookups fail with an exception if either id is absent
 * from source.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

public class PointAndYjStoreFragment_ViewBinding implements Unbinder {
  public PointAndYjStoreFragment target;

  public PointAndYjStoreFragment_ViewBinding(PointAndYjStoreFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PointAndYjStoreFragment target = this.target;
    // Calling unbind twice ends here with an exception, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
