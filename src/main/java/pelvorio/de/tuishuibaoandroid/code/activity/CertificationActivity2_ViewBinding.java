/*
 * Connects CertificationActivity2's views to its fields and five click targets. The name and
 * number text views are only stored. The fill, address and confirm views are stored on the
 * activity and also get click listeners. The scan icon and back button only get listeners. Each
 * listener is built from this binding and the activity. unbind clears the activity fields, removes
 * every listener, and throws IllegalStateException if it was already called.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.Certification2AddressClickListener;
import unnamed.Certification2ConfirmClickListener;
import unnamed.Certification2FillClickListener;
import unnamed.Certification2ScanClickListener;
import unnamed.CertificationClickListener;

public class CertificationActivity2_ViewBinding implements Unbinder {
  public CertificationActivity2 target;

  public View fillView;

  public View addressView;

  public View confirmView;

  public View scanView;

  public View backView;

  public CertificationActivity2_ViewBinding(final CertificationActivity2 target, View source) {
    this.target = target;

    View view;
    target.mPassportName = Utils.findRequiredViewAsType(source, R.id.tv_certification_certification_name, "field 'mPassportName'", TextView.class);
    target.mPassportNo = Utils.findRequiredViewAsType(source, R.id.tv_certification_certification_no, "field 'mPassportNo'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.tv_certification_certification_fill, "field 'fill' and method 'onClick'");
    // castView checks that the found view is a TextView before it is stored on the field.
    target.fill = Utils.castView(view, R.id.tv_certification_certification_fill, "field 'fill'", TextView.class);
    fillView = view;
    view.setOnClickListener(new Certification2FillClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_certification_address_value, "field 'addressValue' and method 'onClick'");
    target.addressValue = Utils.castView(view, R.id.tv_certification_address_value, "field 'addressValue'", TextView.class);
    addressView = view;
    view.setOnClickListener(new Certification2AddressClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_certification_comfirm, "field 'comfirm' and method 'onClick'");
    target.comfirm = Utils.castView(view, R.id.tv_certification_comfirm, "field 'comfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new Certification2ConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_certification_scan_passport, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new Certification2ScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new CertificationClickListener(this, target));
  }

  @Override
  public void unbind() {
    CertificationActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPassportName = null;
    target.mPassportNo = null;
    target.fill = null;
    target.addressValue = null;
    target.comfirm = null;

    // Listeners are removed through views kept in this binding. The activity's fields were cleared
    // above, and the scan and back views have no field there.
    fillView.setOnClickListener(null);
    fillView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
