/*
 * Binds the name and number text views of CertificationReActivity and attaches listeners to its
 * back and scan views, each built from this binding and the activity. unbind clears both fields
 * and removes both listeners. It throws IllegalStateException on a second call, because target is
 * cleared first.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.CertificationReBackClickListener;
import unnamed.CertificationReScanClickListener;

public class CertificationReActivity_ViewBinding implements Unbinder {
  public CertificationReActivity target;

  public View backView;

  public View scanView;

  public CertificationReActivity_ViewBinding(final CertificationReActivity target, View source) {
    this.target = target;

    View view;
    target.mPassportName = Utils.findRequiredViewAsType(source, R.id.tv_certification_certification_name, "field 'mPassportName'", TextView.class);
    target.mPassportNo = Utils.findRequiredViewAsType(source, R.id.tv_certification_certification_no, "field 'mPassportNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new CertificationReBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_certification_scan_passport, "method 'onClick'");
    scanView = view;
    // The scan view has no activity field, so it is kept only in this binding.
    view.setOnClickListener(new CertificationReScanClickListener(this, target));
  }

  @Override
  public void unbind() {
    CertificationReActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassportName = null;
    target.mPassportNo = null;

    // Listeners come off the views kept in this binding, since the activity holds no fields for
    // them.
    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
