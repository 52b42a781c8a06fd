/*
 * Binds the email edit field into UpdateEmailActivity and sends clicks on the back and send views
 * to its single onClick, which tells them apart by view id. unbind clears the field and both
 * listeners. It is valid once, and a second call throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

public class UpdateEmailActivity_ViewBinding implements Unbinder {
    public UpdateEmailActivity target;

    public View backView;
    public View sendEmailView;

    public UpdateEmailActivity_ViewBinding(UpdateEmailActivity target, View source) {
        this.target = target;
        // Fails with the quoted field description if the layout lacks this id or the view found is
        // not an EditText.
        target.emailEditText = Utils.findRequiredViewAsType(source,
                R.id.et_update_email, "field 'emailEditText'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener drops clicks that come right after an accepted one, so a quick
        // double tap triggers only one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_send_email, "method 'onClick'");
        sendEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so its field can still be
        // set to null afterwards.
        UpdateEmailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEditText = null;

        backView.setOnClickListener(null);
        backView = null;
        sendEmailView.setOnClickListener(null);
        sendEmailView = null;
    }
}
