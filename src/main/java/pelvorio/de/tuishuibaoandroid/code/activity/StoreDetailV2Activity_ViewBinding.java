/*
 * Links StoreDetailV2Activity's view fields to the views of an inflated layout and wires its click
 * targets. The constructor looks up each view in source by id, casts it to the field's type and
 * stores it in the activity. For the five clickable views it also keeps the view in a field of its
 * own and sets a listener built from this binding and the activity. unbind reverses this once: it
 * clears the activity's fields, removes those listeners and drops its own references.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import com.bigkoo.convenientbanner.ConvenientBanner;

import pelvorio.de.tuishuibaoandroid.code.common.widget.ChangeListenerScrollView;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.StoreDetailV2ClickListener;
import unnamed.StoreDetailV2ClickListener2;
import unnamed.StoreDetailV2ClickListener3;
import unnamed.StoreDetailV2ClickListener4;
import unnamed.StoreDetailV2ClickListener5;

/**
 * One instance serves one activity. The constructor sets target, and unbind clears it, which also
 * marks the binding as used up.
 */
public class StoreDetailV2Activity_ViewBinding implements Unbinder {
  public StoreDetailV2Activity target;

  /**
   * References to the clicked views are kept only so that unbind can detach their listeners.
   */
  public View viewIvCollect;

  public View viewTvNavigation;

  public View viewLlBusinessTime;

  public View viewLlTel;

  /**
   * The activity has no field for the back button, so this is its only reference here.
   */
  public View viewIvBack;

  public StoreDetailV2Activity_ViewBinding(final StoreDetailV2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is missing from
    // source or the view has the wrong type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreDesc = Utils.findRequiredViewAsType(source, R.id.tvStoreDesc, "field 'tvStoreDesc'", TextView.class);
    // Clickable views are first found as a plain View, so the same object can be cast into the
    // activity field and also given a listener.
    view = Utils.findRequiredView(source, R.id.ivCollect, "field 'ivCollect' and method 'onClick'");
    target.ivCollect = Utils.castView(view, R.id.ivCollect, "field 'ivCollect'", ImageView.class);
    this.viewIvCollect = view;
    view.setOnClickListener(new StoreDetailV2ClickListener(this, target));
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tvStoreAddress, "field 'tvStoreAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNavigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tvNavigation, "field 'tvNavigation'", TextView.class);
    this.viewTvNavigation = view;
    view.setOnClickListener(new StoreDetailV2ClickListener2(this, target));
    target.tvStoreFeature = Utils.findRequiredViewAsType(source, R.id.tvStoreFeature, "field 'tvStoreFeature'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.ivDiscount = Utils.findRequiredViewAsType(source, R.id.ivDiscount, "field 'ivDiscount'", ImageView.class);
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tvBusinessTime, "field 'tvBusinessTime'", TextView.class);
    target.ivBusinessTime = Utils.findRequiredViewAsType(source, R.id.ivBusinessTime, "field 'ivBusinessTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBusinessTime, "field 'llBusinessTime' and method 'onClick'");
    target.llBusinessTime = Utils.castView(view, R.id.llBusinessTime, "field 'llBusinessTime'", LinearLayout.class);
    this.viewLlBusinessTime = view;
    view.setOnClickListener(new StoreDetailV2ClickListener3(this, target));
    target.tvBusinessTimeDetail = Utils.findRequiredViewAsType(source, R.id.tvBusinessTimeDetail, "field 'tvBusinessTimeDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llTel, "field 'llTel' and method 'onClick'");
    target.llTel = Utils.castView(view, R.id.llTel, "field 'llTel'", LinearLayout.class);
    this.viewLlTel = view;
    view.setOnClickListener(new StoreDetailV2ClickListener4(this, target));
    target.llStoreFeature = Utils.findRequiredViewAsType(source, R.id.llStoreFeature, "field 'llStoreFeature'", LinearLayout.class);
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.llBrand, "field 'llBrand'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.llDiscount, "field 'llDiscount'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.llLike, "field 'llLike'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tvTel, "field 'tvTel'", TextView.class);
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rvLike, "field 'rvLike'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ChangeListenerScrollView.class);
    target.lineTel = Utils.findRequiredViewAsType(source, R.id.line_tel, "field 'lineTel'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The back button is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    this.viewIvBack = view;
    view.setOnClickListener(new StoreDetailV2ClickListener5(this, target));
  }

  @Override
  public void unbind() {
    StoreDetailV2Activity target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvStoreName = null;
    target.tvStoreDesc = null;
    target.ivCollect = null;
    target.tvStoreAddress = null;
    target.tvNavigation = null;
    target.tvStoreFeature = null;
    target.tvBrand = null;
    target.ivDiscount = null;
    target.tvBusinessTime = null;
    target.ivBusinessTime = null;
    target.llBusinessTime = null;
    target.tvBusinessTimeDetail = null;
    target.llTel = null;
    target.llStoreFeature = null;
    target.llBrand = null;
    target.llDiscount = null;
    target.llLike = null;
    target.tvDiscount = null;
    target.tvTel = null;
    target.rvLike = null;
    target.scrollView = null;
    target.lineTel = null;
    target.titleBar = null;

    // Listeners are removed so that the views stop holding the listener objects built from this
    // binding and the activity.
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvNavigation.setOnClickListener(null);
    viewTvNavigation = null;
    viewLlBusinessTime.setOnClickListener(null);
    viewLlBusinessTime = null;
    viewLlTel.setOnClickListener(null);
    viewLlTel = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
