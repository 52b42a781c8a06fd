/*
 * Connects TouristStoreFragment to its layout. The constructor looks up each annotated view in the
 * source view, stores it in the fragment's field and wires the six clickable views to the
 * fragment's onClick through ButterKnife's debouncing listener. The clickable views are also kept
 * in this object's own fields, so unbind can detach their listeners and clear every reference. The
 * find helpers throw with the quoted description if a view is missing or has the wrong type, so
 * the layout must contain all of these ids.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.common.widget.MapStoreTouristView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class TouristStoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  public TouristStoreFragment target;

  public View view2131296945;

  public View view2131296706;

  public View view2131296982;

  public View view2131296332;

  public View view2131296491;

  public View view2131297094;

  public TouristStoreFragment_ViewBinding(final TouristStoreFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // right_icon is both a field and a click target, so it is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onClick'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    view2131296945 = view;
    // The debouncing listener merges clicks that come in quick succession, so a fast double tap on
    // the map toggle reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.allLine = Utils.findRequiredViewAsType(source, R.id.all_line, "field 'allLine'", ImageView.class);
    target.disaccountLine = Utils.findRequiredViewAsType(source, R.id.disaccount_line, "field 'disaccountLine'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mapStoreTouristView = Utils.findRequiredViewAsType(source, R.id.map_store_tourist_view, "field 'mapStoreTouristView'", MapStoreTouristView.class);
    // The remaining five views are click targets only, not fragment fields, so they are held here
    // alone.
    view = Utils.findRequiredView(source, R.id.city_view, "method 'onClick'");
    view2131296706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_view, "method 'onClick'");
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_tab_view, "method 'onClick'");
    view2131296332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disaccount_tab_view, "method 'onClick'");
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tags_view, "method 'onClick'");
    view2131297094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TouristStoreFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views, so the fragment no longer holds on to the
    // destroyed view hierarchy.
    target.titleBar = null;
    target.rightIcon = null;
    target.allLine = null;
    target.disaccountLine = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mapStoreTouristView = null;

    // Detaches each stored click listener, which holds the fragment, before dropping the view.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296706.setOnClickListener(null);
    view2131296706 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296332.setOnClickListener(null);
    view2131296332 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131297094.setOnClickListener(null);
    view2131297094 = null;
  }
}
