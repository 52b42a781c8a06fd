/*
 * Connects a LoginActivity to its layout. The constructor finds each required view in the root and
 * assigns the activity's view fields. It gives each interactive view one click listener or text
 * watcher, built with this binding and the activity. Every view that receives a listener is also
 * kept in a field here, so unbind() can detach the listeners after the activity's fields are
 * nulled. unbind() may run only once; a second call throws. The view IDs match the @BindView,
 * @OnClick and @OnTextChanged declarations in LoginActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ByEmailClickListener;
import unnamed.ByPhoneClickListener;
import unnamed.EmailTextWatcher;
import unnamed.LoginClickListener;
import unnamed.LoginClickListener2;
import unnamed.PhoneTextWatcher;
import unnamed.RightTextClickListener;
import unnamed.BackClickListener3;
import unnamed.SubmitClickListener2;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View byPhoneView;

  public View byEmailView;

  public View countryCodeTextView;

  public View etPhoneView;
  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  public TextWatcher etPhoneTextWatcher;

  public View etEmailView;
  public TextWatcher etEmailTextWatcher;

  public View rightTextView;

  public View backView;

  public View submitView;

  public View forgotPasswordView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is fetched untyped, then
    // cast for the field.
    View view;
    view = Utils.findRequiredView(source, R.id.by_phone, "field 'byPhone' and method 'onClick'");
    target.byPhone = Utils.castView(view, R.id.by_phone, "field 'byPhone'", TextView.class);
    byPhoneView = view;
    view.setOnClickListener(new ByPhoneClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.by_email, "field 'byEmail' and method 'onClick'");
    target.byEmail = Utils.castView(view, R.id.by_email, "field 'byEmail'", TextView.class);
    byEmailView = view;
    view.setOnClickListener(new ByEmailClickListener(this,target));
    // Views with a field but no listener, such as phoneView and etPwd, are looked up typed in one
    // step and not kept here.
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.country_code_text, "field 'countryCodeText' and method 'onClick'");
    target.countryCodeText = Utils.castView(view, R.id.country_code_text, "field 'countryCodeText'", TextView.class);
    countryCodeTextView = view;
    view.setOnClickListener(new LoginClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
    etPhoneView = view;
    etPhoneTextWatcher = new PhoneTextWatcher(this,target);
    ((TextView) view).addTextChangedListener(etPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'afterTextChanged'");
    target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
    etEmailView = view;
    etEmailTextWatcher = new EmailTextWatcher(this,target);
    ((TextView) view).addTextChangedListener(etEmailTextWatcher);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
    target.rightText = Utils.castView(view, R.id.right_text, "field 'rightText'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new RightTextClickListener(this,target));
    // The back, submit and forgot-password views have listeners but no activity field, so only
    // this binding holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new SubmitClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.forgot_password, "method 'onClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new LoginClickListener2(this,target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call stops at the check above.
    this.target = null;

    target.byPhone = null;
    target.byEmail = null;
    target.phoneView = null;
    target.countryCodeText = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etPwd = null;
    target.rightText = null;

    // Listeners are detached through the views held here, because the activity's fields are
    // already null and three of these views never had an activity field.
    byPhoneView.setOnClickListener(null);
    byPhoneView = null;
    byEmailView.setOnClickListener(null);
    byEmailView = null;
    countryCodeTextView.setOnClickListener(null);
    countryCodeTextView = null;
    ((TextView) etPhoneView).removeTextChangedListener(etPhoneTextWatcher);
    etPhoneTextWatcher = null;
    etPhoneView = null;
    ((TextView) etEmailView).removeTextChangedListener(etEmailTextWatcher);
    etEmailTextWatcher = null;
    etEmailView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
