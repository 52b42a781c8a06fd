/*
 * Binds a TouristStoreV2Fragment to views already inflated under source. The constructor looks up
 * each view by id, stores it in the fragment field of the matching type, and gives every clickable
 * view a debounced listener that forwards to the fragment's single onClick(View), which must tell
 * views apart by id. References to the clickable views are also kept here, because unbind needs
 * them to detach those listeners after the fragment's own fields are cleared. The binding is
 * single-use: unbind nulls target, and a second unbind call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import pelvorio.de.tuishuibaoandroid.R;

import com.zhy.view.flowlayout.TagFlowLayout;

import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class TouristStoreV2Fragment_ViewBinding implements Unbinder {

  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  public TouristStoreV2Fragment target;

  /**
   * This and the following View fields hold the same objects as the fragment's clickable fields,
   * plus two views with no fragment field, so their listeners can still be removed in unbind.
   */
  public View viewTvAll;

  public View viewTvCoupons;

  public View viewLlFilter;

  public View viewIncludeFilter;

  public View viewTvReset;

  public View viewTvConfirm;

  public View viewLlBack;

  public View viewRightIcon;

  public View viewClFilter;

  public View viewEmptyView;

  public TouristStoreV2Fragment_ViewBinding(final TouristStoreV2Fragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: it is looked up once,
    // cast for the field, then given the listener.
    View view;
    // findRequiredViewAsType fails at once if the id is absent under source or the view has
    // another class; the quoted description goes into that error to name the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
    // The description names both the field and onClick, so a missing view reports both of its
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onClick'");
    target.tvCoupons = Utils.castView(view, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    viewTvCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onClick'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    viewLlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.include_filter, "field 'includeFilter' and method 'onClick'");
    target.includeFilter = Utils.castView(view, R.id.include_filter, "field 'includeFilter'", LinearLayout.class);
    viewIncludeFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tflType = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tflType'", TagFlowLayout.class);
    target.tflService = Utils.findRequiredViewAsType(source, R.id.tag_service, "field 'tflService'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
    // llBack is stored as a plain View, so no castView type check is made for it.
    target.llBack = view;
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onClick'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    viewRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tf_change_city has no fragment field; it is looked up only so its clicks reach onClick, and
    // its reference is kept in viewClFilter for unbind.
    view = Utils.findRequiredView(source, R.id.tf_change_city, "method 'onClick'");
    viewClFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_search likewise only gets a listener; its reference is kept in viewEmptyView so unbind
    // can remove it.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field cleared before any other work, so the guard fires
    // on any later call.
    TouristStoreV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be released even if the fragment object
    // outlives its layout.
    target.titleBar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAll = null;
    target.tvCoupons = null;
    target.tvFilter = null;
    target.ivFilter = null;
    target.llFilter = null;
    target.includeFilter = null;
    target.tflType = null;
    target.tflService = null;
    target.tvReset = null;
    target.tvConfirm = null;
    target.llBack = null;
    target.rightIcon = null;

    // Each listener captures the final target parameter, so removing it from the view drops the
    // view's path back to the fragment.
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvCoupons.setOnClickListener(null);
    viewTvCoupons = null;
    viewLlFilter.setOnClickListener(null);
    viewLlFilter = null;
    viewIncludeFilter.setOnClickListener(null);
    viewIncludeFilter = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewClFilter.setOnClickListener(null);
    viewClFilter = null;
    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
  }
}
