/*
 * Wires the reset screen's views into ResetActivity and attaches a click listener to each of six
 * clickable views. It keeps those six views in fields so unbind can detach them. The constructor
 * finds every view by id in the given source, casts it where a field needs it, and assigns it
 * straight to the activity's public fields. unbind reverses this: it nulls the target fields,
 * removes each listener and drops the held views, and it can succeed only once.
 */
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

import pelvorio.de.tuishuibaoandroid.R;

public class ResetActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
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
    // A missing id makes the lookup throw with the quoted field name, so a layout lacking any of
    // these views cannot be bound.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'verifyCode' and method 'onClick'");
    // The same view serves both as the verifyCode field and as a click source; castView checks its
    // type before the field is set.
    target.verifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'verifyCode'", TextView.class);
    verifyCodeView = view;
    // Each clickable view gets its own listener class, built with this binding and the target.
    view.setOnClickListener(new ResetVerifyCodeListener(this, target));
    view = Utils.findRequiredView(source, R.id.by_phone, "field 'byPhone' and method 'onClick'");
    target.byPhone = Utils.castView(view, R.id.by_phone, "field 'byPhone'", TextView.class);
    byPhoneView = view;
    view.setOnClickListener(new ResetByPhoneListener(this, target));
    view = Utils.findRequiredView(source, R.id.by_email, "field 'byEmail' and method 'onClick'");
    target.byEmail = Utils.castView(view, R.id.by_email, "field 'byEmail'", TextView.class);
    byEmailView = view;
    view.setOnClickListener(new ResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.country_code_text, "field 'countryCodeText' and method 'onClick'");
    target.countryCodeText = Utils.castView(view, R.id.country_code_text, "field 'countryCodeText'", TextView.class);
    countryCodeView = view;
    view.setOnClickListener(new ResetCountryCodeListener(this, target));
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // close_view and btn_reset_submit are click sources only, not fields, so they are found
    // without a cast.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ResetBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_reset_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new ResetClickListener2(this, target));
  }

  @Override
  public void unbind() {
    ResetActivity target = this.target;
    // A second call finds target already null and throws.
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

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // listeners that refer to the activity.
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
