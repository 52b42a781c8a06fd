/*
 * Binds the three password fields of ResetPasswordActivity and attaches click listeners to the
 * close and change-password views. Those two views are held only so unbind can detach them; unbind
 * nulls the fields and listeners and throws if called a second time.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.ResetPasswordBackListener;
import unnamed.ResetPasswordSubmitListener;

import pelvorio.de.tuishuibaoandroid.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  public ResetPasswordActivity target;

  public View backView;

  public View submitView;

  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.passwordOld = Utils.findRequiredViewAsType(source, R.id.password_old, "field 'passwordOld'", EditText.class);
    target.passwordNew = Utils.findRequiredViewAsType(source, R.id.password_new, "field 'passwordNew'", EditText.class);
    target.passwordChangeCheck = Utils.findRequiredViewAsType(source, R.id.password_change_check, "field 'passwordChangeCheck'", EditText.class);
    // close_view and btn_change_password are click-only, so they are found without a type cast and
    // kept just for unbind.
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ResetPasswordBackListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_change_password, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new ResetPasswordSubmitListener(this, target));
  }

  @Override
  public void unbind() {
    ResetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordOld = null;
    target.passwordNew = null;
    target.passwordChangeCheck = null;

    // Listeners are cleared before the views are dropped, so the views stop referring to the
    // binding and the target.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
