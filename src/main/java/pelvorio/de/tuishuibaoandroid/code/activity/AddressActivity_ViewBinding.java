/*
 * Connects AddressActivity's annotated fields to views found in the given root view, and wires the
 * back icon to a listener that holds both this binding and the activity. Each view is looked up by
 * id and cast to its field's type through ButterKnife's Utils, which throws if a required view is
 * missing. unbind reverses this: it clears the fields and the icon's listener, and it may be
 * called only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;

import unnamed.AddressBackClickListener;

public class AddressActivity_ViewBinding implements Unbinder {
    public AddressActivity target;

    /**
     * The back icon is kept here so unbind can detach its listener. The activity has no field for
     * this view.
     */
    public View leftIconView;

    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;

        View view;
        target.cityTextView = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'cityTextView'", TextView.class);
        target.districtTextView = Utils.findRequiredViewAsType(source, R.id.districtTextView, "field 'districtTextView'", TextView.class);
        target.provinceTextView = Utils.findRequiredViewAsType(source, R.id.provinceTextView, "field 'provinceTextView'", TextView.class);
        target.detailAddressLabel = Utils.findRequiredViewAsType(source, R.id.detailAddressLabel, "field 'detailAddressLabel'", TextView.class);
        target.postcodeEditText = Utils.findRequiredViewAsType(source, R.id.postcodeEditText, "field 'postcodeEditText'", ClearableEditText.class);
        target.addressEditText = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'addressEditText'", ClearableEditText.class);
        target.addressAlertTextView = Utils.findRequiredViewAsType(source, R.id.addressAlertTextView, "field 'addressAlertTextView'", TextView.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", TextView.class);
        view = Utils.findRequiredView(source, R.id.leftIcon, "method 'onClick'");
        leftIconView = view;
        view.setOnClickListener(new AddressBackClickListener(this,
                target));
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cityTextView = null;
        target.districtTextView = null;
        target.provinceTextView = null;
        target.detailAddressLabel = null;
        target.postcodeEditText = null;
        target.addressEditText = null;
        target.addressAlertTextView = null;
        target.confirmButton = null;

        // The listener is removed before the reference is dropped, so the icon view no longer
        // points back to the binding or the activity.
        leftIconView.setOnClickListener(null);
        leftIconView = null;
    }
}
