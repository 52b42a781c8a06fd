/*
 * Connects a NewStoreFragment to the views under its root view and sends clicks on six of those
 * views to the fragment's onClick method, then reverses all of it in unbind. The constructor looks
 * up each required view by id, casting it to the field's type where needed. It keeps every
 * clickable view in its own field so that unbind can later remove that view's listener. unbind may
 * run once: afterwards the fragment's view fields are null and no listener set here remains.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.common.widget.MapStoreView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.NoScrollViewPager;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class NewStoreFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, or null once unbind has run; unbind relies on this null check to
   * refuse a second call.
   */
  public NewStoreFragment target;

  /**
   * Each of the six view fields below holds a view that got a click listener, so unbind can detach
   * it without looking the view up again.
   */
  public View rightIconClickView;

  public View allClickView;

  public View jfClickView;

  public View syJfClickView;

  public View firstOnClickView;

  public View secondOnClickView;

  /**
   * Each required lookup stops with an exception that names the field or method if the id is
   * missing from source, so a layout change shows up when the view is bound rather than later.
   */
  public NewStoreFragment_ViewBinding(final NewStoreFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    // One lookup serves both the rightIcon field and the click handler, which is why the
    // description names both of them.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onClick'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconClickView = view;
    // The debouncing listener ignores rapid repeat taps before it forwards a click to the
    // fragment's single onClick, which tells the views apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mapStoreView = Utils.findRequiredViewAsType(source, R.id.map_store_view, "field 'mapStoreView'", MapStoreView.class);
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", RelativeLayout.class);
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jf, "field 'jf' and method 'onClick'");
    target.jf = Utils.castView(view, R.id.jf, "field 'jf'", RelativeLayout.class);
    jfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sy_jf, "field 'sy_jf' and method 'onClick'");
    target.sy_jf = Utils.castView(view, R.id.sy_jf, "field 'sy_jf'", RelativeLayout.class);
    syJfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.allLine = Utils.findRequiredViewAsType(source, R.id.all_line, "field 'allLine'", ImageView.class);
    target.jfLine = Utils.findRequiredViewAsType(source, R.id.jf_line, "field 'jfLine'", ImageView.class);
    target.syjfLine = Utils.findRequiredViewAsType(source, R.id.sy_jf_line, "field 'syjfLine'", ImageView.class);
    // ll_search and tf_change_city have no fragment field and are looked up only to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    firstOnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tf_change_city, "method 'onClick'");
    secondOnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewStoreFragment target = this.target;
    // A second unbind call ends here with an exception instead of clearing views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.viewPager = null;
    target.rightIcon = null;
    target.mapStoreView = null;
    target.all = null;
    target.jf = null;
    target.sy_jf = null;
    target.allLine = null;
    target.jfLine = null;
    target.syjfLine = null;

    // Listeners are removed so that the views no longer hold a reference to the fragment through
    // the anonymous click callbacks.
    rightIconClickView.setOnClickListener(null);
    rightIconClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    jfClickView.setOnClickListener(null);
    jfClickView = null;
    syJfClickView.setOnClickListener(null);
    syJfClickView = null;
    firstOnClickView.setOnClickListener(null);
    firstOnClickView = null;
    secondOnClickView.setOnClickListener(null);
    secondOnClickView = null;
  }
}
