/*
 * Connects ReferenceUserActivity's view fields to the views in a source hierarchy and attaches
 * click listeners to the back, submit, country-code and scan views. The constructor fills the
 * activity's fields and keeps each clickable view, so unbind can later detach exactly those
 * listeners. unbind nulls the activity's fields and its own references, and a second call fails
 * because target is already cleared.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.BackClickListener2;
import unnamed.CountryCodeClickListener;
import unnamed.ScanClickListener;
import unnamed.SubmitClickListener;

public class ReferenceUserActivity_ViewBinding implements Unbinder {
	/**
	 * Activity whose fields this binding fills; set to null by unbind, which is how a repeat
	 * unbind is detected.
	 */
	public ReferenceUserActivity target;

	/**
	 * Clickable views are held only so unbind can clear their listeners after the activity's
	 * fields are gone.
	 */
	public View countryCodeView;

	public View submitView;

	public View backView;

	public View scanView;

	public ReferenceUserActivity_ViewBinding(final ReferenceUserActivity target,
											 View source) {
		this.target = target;

		View view;
		// Each lookup fails when the id is missing or the view has another type; the quoted text
		// names the field in that error.
		target.tvReferPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_refer_phone_number, "field 'tvReferPhoneNumber'", ClearableEditText.class);
		target.tvReferEmail = Utils.findRequiredViewAsType(source, R.id.et_refer_email, "field 'tvReferEmail'", ClearableEditText.class);
		// count_code_text is both a field and a click target, so it is looked up once, then cast
		// for the field and kept for its listener.
		view = Utils.findRequiredView(source, R.id.count_code_text, "field 'countryCodeText' and method 'onClick'");
		target.countryCodeText = Utils.castView(view, R.id.count_code_text, "field 'countryCodeText'", TextView.class);
		countryCodeView = view;
		// Each listener is built with both this binding and the activity.
		view.setOnClickListener(new CountryCodeClickListener(this, target));
		target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
		target.tvReferName = Utils.findRequiredViewAsType(source, R.id.tv_refer_name, "field 'tvReferName'", TextView.class);
		target.referenceExistLayout = Utils.findRequiredViewAsType(source, R.id.reference_exist_layout, "field 'referenceExistLayout'", RelativeLayout.class);
		// The back button has no field, only a click listener, so it is kept solely for unbinding.
		view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
		backView = view;
		view.setOnClickListener(new BackClickListener2(this, target));
		view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
		submitView = view;
		view.setOnClickListener(new SubmitClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
		scanView = view;
		view.setOnClickListener(new ScanClickListener(this, target));
	}

	@Override
	public void unbind() {
		ReferenceUserActivity target = this.target;
		// Catches a second unbind call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so the binding is marked as released even partway
		// through this method.
		this.target = null;

		target.tvReferPhoneNumber = null;
		target.tvReferEmail = null;
		target.countryCodeText = null;
		target.mainLayout = null;
		target.tvReferName = null;
		target.referenceExistLayout = null;

		// Detaching listeners drops their references to the binding and the activity.
		countryCodeView.setOnClickListener(null);
		countryCodeView = null;
		submitView.setOnClickListener(null);
		submitView = null;
		backView.setOnClickListener(null);
		backView = null;
		scanView.setOnClickListener(null);
		scanView = null;

	}
}
