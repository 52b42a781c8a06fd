/*
 * Connects UpdateTelephoneActivity to its layout. Four views are assigned to its fields, and four
 * clickable views (country code, test code, back, send code) forward to its single onClick, which
 * picks the action by view id. Two of the clickable views are also fields, so each is looked up
 * once and then cast. The back and send views are kept only here so unbind can detach them. unbind
 * nulls the fields, detaches every listener and throws if it is called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class UpdateTelephoneActivity_ViewBinding implements Unbinder {
    public UpdateTelephoneActivity target;

    public View countryCodeView;
    public View testCodeView;
    public View backView;
    public View sendCodeView;

    public UpdateTelephoneActivity_ViewBinding(UpdateTelephoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing and uses the description in the message.
        // castView then checks that the same view is a TextView.
        view = Utils.findRequiredView(source,
                R.id.country_code_text, "field 'countryCodeText' and method 'onClick'");
        target.countryCodeText = Utils.castView(view, R.id.country_code_text, "field 'countryCodeText'",
                TextView.class);
        countryCodeView = view;
        // The debouncing listener drops clicks that follow an accepted one in quick succession, so
        // one double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Plain fields with no click handler are looked up and type-checked in a single call.
        target.etUpdatePhone = Utils.findRequiredViewAsType(source, R.id.et_update_phone,
                "field 'etUpdatePhone'", EditText.class);

        view = Utils.findRequiredView(source, R.id.tv_test_code, "field 'tvTestCode' and method 'onClick'");
        target.tvTestCode = Utils.castView(view, R.id.tv_test_code, "field 'tvTestCode'", TextView.class);
        testCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.updateTelConfirmCode = Utils.findRequiredViewAsType(source, R.id.update_tel_confirm_code,
                "field 'updateTelConfirmCode'", EditText.class);

        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_code, "method 'onClick'");
        sendCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so its four fields can
        // still be set to null.
        UpdateTelephoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countryCodeText = null;
        target.etUpdatePhone = null;
        target.tvTestCode = null;
        target.updateTelConfirmCode = null;

        // Each cached view has its listener removed, so the view no longer keeps this binding's
        // anonymous listener, and with it the activity, reachable.
        countryCodeView.setOnClickListener(null);
        countryCodeView = null;
        testCodeView.setOnClickListener(null);
        testCodeView = null;
        backView.setOnClickListener(null);
        backView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
    }
}
