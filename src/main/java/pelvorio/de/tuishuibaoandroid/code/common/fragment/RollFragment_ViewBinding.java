/*
 * Connects RollFragment to its inflated layout. The constructor fills the fragment's list, refresh
 * and banner fields, and gives five views click listeners that all forward to onViewClicked,
 * keeping those views so unbind can detach them. unbind clears the fragment's fields, removes the
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;
import pelvorio.de.tuishuibaoandroid.R;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RollFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag that unbind checks.
   */
  public RollFragment target;

  public View addView;

  public View photoRollView;

  public View sendHistoryView;

  public View waitSyView;

  public View balanceHistoryView;

  public RollFragment_ViewBinding(final RollFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_main_content, "field 'banner'", BGABanner.class);
    // The same view variable is reused for each clickable id, and each view is also stored in its
    // own field so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one quick double tap does not
    // start an activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_roll, "method 'onViewClicked'");
    photoRollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "method 'onViewClicked'");
    sendHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_amount, "method 'onViewClicked'");
    waitSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_sub_title, "method 'onViewClicked'");
    balanceHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views, so a repeat call
    // fails at the check.
    RollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.banner = null;

    // Removing the listeners keeps the layout's views from holding on to the fragment through the
    // anonymous listeners.
    addView.setOnClickListener(null);
    addView = null;
    photoRollView.setOnClickListener(null);
    photoRollView = null;
    sendHistoryView.setOnClickListener(null);
    sendHistoryView = null;
    waitSyView.setOnClickListener(null);
    waitSyView = null;
    balanceHistoryView.setOnClickListener(null);
    balanceHistoryView = null;
  }
}
