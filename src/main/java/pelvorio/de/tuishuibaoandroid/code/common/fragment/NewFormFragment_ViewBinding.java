/*
 * Binds a NewFormFragment's layout views into its fields and sends clicks on four views to the
 * fragment's single onClick handler. Unbinding undoes both steps. The constructor runs once, with
 * source as the inflated root view. unbind may follow at most once. After it, the binding keeps no
 * reference to the fragment or to the clicked views.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import com.google.android.material.tabs.TabLayout;

public class NewFormFragment_ViewBinding implements Unbinder {

  /**
   * Set back to null by unbind, which uses that null to detect a second call.
   */
  public NewFormFragment target;

  /**
   * Kept only so unbind can detach this view's click listener; the same view also sits in the
   * fragment's getTaxeForm field.
   */
  public View getTaxeFormView;

  public View addTaxeFormView;

  public View addView;

  /**
   * The right_sub_title view gets a click listener but no fragment field, so this is the only
   * reference to it.
   */
  public View clickView;

  public NewFormFragment_ViewBinding(final NewFormFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is not found under source, so
    // every view bound here must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.getTaxeForm, "field 'getTaxeForm' and method 'onClick'");
    target.getTaxeForm = Utils.castView(view, R.id.getTaxeForm, "field 'getTaxeForm'", TextView.class);
    getTaxeFormView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before forwarding, and every
    // listener here calls the same target.onClick, so that method has to branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.addTaxeForm, "field 'addTaxeForm' and method 'onClick'");
    target.addTaxeForm = Utils.castView(view, R.id.addTaxeForm, "field 'addTaxeForm'", TextView.class);
    addTaxeFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only assigned, with findRequiredViewAsType looking them up and checking
    // their type in one step; they get no listener and so need no field in the binding.
    target.nullView = Utils.findRequiredViewAsType(source, R.id.nullView, "field 'nullView'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.formLayout = Utils.findRequiredViewAsType(source, R.id.formLayout, "field 'formLayout'", LinearLayout.class);
    target.triangleNotFinsh = Utils.findRequiredViewAsType(source, R.id.triangleNotFinsh, "field 'triangleNotFinsh'", ImageView.class);
    target.triangleHanddle = Utils.findRequiredViewAsType(source, R.id.triangleHanddle, "field 'triangleHanddle'", ImageView.class);
    target.triangleFinsh = Utils.findRequiredViewAsType(source, R.id.triangleFinsh, "field 'triangleFinsh'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_sub_title, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewFormFragment target = this.target;
    // A second unbind throws here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the binding counts as spent even before the fragment's
    // fields are nulled.
    this.target = null;

    target.getTaxeForm = null;
    target.addTaxeForm = null;
    target.nullView = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.formLayout = null;
    target.triangleNotFinsh = null;
    target.triangleHanddle = null;
    target.triangleFinsh = null;
    target.add = null;

    // The anonymous listeners capture target, so removing them from the held views drops those
    // views' path back to the fragment.
    getTaxeFormView.setOnClickListener(null);
    getTaxeFormView = null;
    addTaxeFormView.setOnClickListener(null);
    addTaxeFormView = null;
    addView.setOnClickListener(null);
    addView = null;
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
