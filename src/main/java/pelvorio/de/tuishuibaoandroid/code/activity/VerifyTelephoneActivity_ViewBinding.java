/*
 * Binds the value TextView of VerifyTelephoneActivity and sends clicks on the back and chang_value
 * views to its onClick, which picks the action by view id. unbind clears the field and both
 * listeners. It is valid once and throws IllegalStateException on a second call, because target is
 * null by then.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class VerifyTelephoneActivity_ViewBinding implements Unbinder {
    public VerifyTelephoneActivity target;

    public View backView;
    public View changeValueView;

    public VerifyTelephoneActivity_ViewBinding(VerifyTelephoneActivity target, View source) {
        this.target = target;

        // Fails with the quoted field description if the layout has no R.id.value or that view is
        // not a TextView.
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'",
                TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops clicks that follow an accepted one in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chang_value, "method 'onClick'");
        changeValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so target.value can still
        // be set to null.
        VerifyTelephoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.value = null;

        backView.setOnClickListener(null);
        backView = null;
        changeValueView.setOnClickListener(null);
        changeValueView = null;
    }
}
