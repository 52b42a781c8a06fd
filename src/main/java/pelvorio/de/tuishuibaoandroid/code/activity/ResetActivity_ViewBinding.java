package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.ResetByPhoneListener;
import unnamed.ResetClickListener;
import unnamed.ResetClickListener2;
import unnamed.ResetBackListener;
import unnamed.ResetCountryCodeListener;
import unnamed.ResetVerifyCodeListener;

/**
 * Butter Knife binding for ResetActivity. It finds the views in source, assigns them to the
 * activity fields and wires the click views to onClick; unbind reverses all of this.
 */
public class ResetActivity_ViewBinding implements Unbinder {
  public ResetActivity target;

  public View verifyCodeView;

  public View byPhoneView;

  public View byEmailView;

  public View countryCodeView;

  public View backView;

  public View submitView;

  public ResetActivity_ViewBinding(final ResetActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired* calls throw when a view is missing or has the wrong type, and the
    // description string goes into that error.
    target.phoneView = Utils.findRequiredViewAsType(source, 2131296693, "field 'phoneView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, 2131297410, "field 'verifyCode' and method 'onClick'");
    target.verifyCode = Utils.castView(view, 2131297410, "field 'verifyCode'", TextView.class);
    // Each clickable view is kept in a field so unbind can remove its listener.
    verifyCodeView = view;
    view.setOnClickListener(new ResetVerifyCodeListener(this, target));
    view = Utils.findRequiredView(source, 2131296390, "field 'byPhone' and method 'onClick'");
    target.byPhone = Utils.castView(view, 2131296390, "field 'byPhone'", TextView.class);
    byPhoneView = view;
    view.setOnClickListener(new ResetByPhoneListener(this, target));
    view = Utils.findRequiredView(source, 2131296389, "field 'byEmail' and method 'onClick'");
    target.byEmail = Utils.castView(view, 2131296389, "field 'byEmail'", TextView.class);
    byEmailView = view;
    view.setOnClickListener(new ResetClickListener(this, target));
    view = Utils.findRequiredView(source, 2131296459, "field 'countryCodeText' and method 'onClick'");
    target.countryCodeText = Utils.castView(view, 2131296459, "field 'countryCodeText'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new ResetCountryCodeListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, 2131296518, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, 2131296513, "field 'etCode'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, 2131296515, "field 'etEmail'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, 2131296519, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, 2131296704, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ResetBackListener(this, target));
    view = Utils.findRequiredView(source, 2131296383, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new ResetClickListener2(this, target));
  }

  @Override
  public void unbind() {
    ResetActivity target = this.target;
    // A second unbind throws. The target is cleared before the fields, so the binding counts as
    // unbound from this point.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneView = null;
    target.verifyCode = null;
    target.byPhone = null;
    target.byEmail = null;
    target.countryCodeText = null;
    target.etPhone = null;
    target.etCode = null;
    target.etEmail = null;
    target.etPwd = null;

    // Removing the listeners drops the views' references back to the activity through them.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    byPhoneView.setOnClickListener(null);
    byPhoneView = null;
    byEmailView.setOnClickListener(null);
    byEmailView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
