/*
 * Connects RegistActivity's view fields to the views in a source hierarchy, sets click listeners
 * on the verify-code, tab, country-code, regist and back views, and attaches text watchers to the
 * phone and email fields. The constructor fills the fields and keeps each view that got a listener
 * or watcher, along with the watcher objects. unbind nulls the activity's fields, removes those
 * exact listeners and watchers, and fails if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CheckBoxWithProtocolView;

import unnamed.EmailTextWatcher2;
import unnamed.PhoneTextWatcher2;
import unnamed.RegistClickListener;
import unnamed.RegistClickListener2;
import unnamed.RegistClickListener3;
import unnamed.RegistClickListener4;
import unnamed.RegistClickListener5;
import unnamed.RegistSubmitClickListener;

public class RegistActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields this binding fills; null after unbind.
	 */
	public RegistActivity target;

	public View verifyCodeView;

	public View byPhoneView;

	public View byEmailView;

	public View countryCodeView;

	/**
	 * Watcher instances are kept because a text watcher can only be removed by passing the same
	 * object that was added.
	 */
	public TextWatcher phoneTextWatcher;

	public View etPhoneView;

	public TextWatcher emailTextWatcher;

	public View etEmailView;

	public View registView;

	public View backView;

	public RegistActivity_ViewBinding(final RegistActivity target, View source) {
		this.target = target;

		View view;
		target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", RelativeLayout.class);
		// tv_verify_code is both a field and a click target, so it is found once, cast for the
		// field and kept for its listener.
		view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'verifyCode' and method 'onClick'");
		target.verifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'verifyCode'", TextView.class);
		verifyCodeView = view;
		view.setOnClickListener(new RegistClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.by_phone, "field 'byPhone' and method 'onClick'");
		target.byPhone = Utils.castView(view, R.id.by_phone, "field 'byPhone'", TextView.class);
		byPhoneView = view;
		view.setOnClickListener(new RegistClickListener2(this, target));
		view = Utils.findRequiredView(source, R.id.by_email, "field 'byEmail' and method 'onClick'");
		target.byEmail = Utils.castView(view, R.id.by_email, "field 'byEmail'", TextView.class);
		byEmailView = view;
		view.setOnClickListener(new RegistClickListener3(this, target));
		view = Utils.findRequiredView(source, R.id.count_code_text, "field 'countryCodeText' and method 'onClick'");
		target.countryCodeText = Utils.castView(view, R.id.count_code_text, "field 'countryCodeText'", TextView.class);
		countryCodeView = view;
		view.setOnClickListener(new RegistClickListener4(this, target));
		// The phone field gets a watcher instead of a click listener; the quoted text names
		// afterTextChanged as the method it serves.
		view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone' and method 'afterTextChanged'");
		target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);
		etPhoneView = view;
		phoneTextWatcher = new PhoneTextWatcher2(this, target);
		((TextView) view).addTextChangedListener(phoneTextWatcher);
		// The code field has no listener, so only the field is set.
		target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
		// The email field gets its own watcher, kept separately from the phone watcher.
		view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'afterTextChanged'");
		target.etEmail = Utils.castView(view, R.id.et_email, "field 'etEmail'", EditText.class);
		etEmailView = view;
		emailTextWatcher = new EmailTextWatcher2(this, target);
		((TextView) view).addTextChangedListener(emailTextWatcher);
		target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
		target.etokPwd = Utils.findRequiredViewAsType(source, R.id.et_okpwd, "field 'etokPwd'", EditText.class);
		target.cbAgreementView = Utils.findRequiredViewAsType(source, R.id.cb_agreement_cb, "field 'cbAgreementView'", CheckBox.class);
		target.protocolView = Utils.findRequiredViewAsType(source, R.id.protocol_view, "field 'protocolView'", CheckBoxWithProtocolView.class);
		view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
		target.regist = Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
		registView = view;
		view.setOnClickListener(new RegistSubmitClickListener(this, target));
		// The back button has no field, only a click listener, so it is kept solely for unbinding.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		backView = view;
		view.setOnClickListener(new RegistClickListener5(this, target));
	}

	@Override
	public void unbind() {
		RegistActivity target = this.target;
		// Catches a second unbind call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so the binding is marked as released before the fields are nulled.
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
		target.etokPwd = null;
		target.cbAgreementView = null;
		target.protocolView = null;
		target.regist = null;

		verifyCodeView.setOnClickListener(null);
		verifyCodeView = null;
		byPhoneView.setOnClickListener(null);
		byPhoneView = null;
		byEmailView.setOnClickListener(null);
		byEmailView = null;
		countryCodeView.setOnClickListener(null);
		countryCodeView = null;
		((TextView) etPhoneView).removeTextChangedListener(phoneTextWatcher);
		phoneTextWatcher = null;
		etPhoneView = null;
		((TextView) etEmailView).removeTextChangedListener(emailTextWatcher);
		// Dropped after removal so the binding keeps no reference to the activity through the
		// watcher.
		emailTextWatcher = null;
		etEmailView = null;
		registView.setOnClickListener(null);
		registView = null;
		backView.setOnClickListener(null);
		backView = null;

	}
}
