/*
 * Binds a certification screen with the same views as CertificationActivity2 plus an agreement
 * area: a CheckBoxWithProtocolView and a CheckBox. Five views get click listeners, each built from
 * this binding and the activity. Views with no activity field are kept here only so unbind can
 * remove their listeners. unbind nulls all seven activity fields, detaches the listeners, and
 * throws IllegalStateException when called twice.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CheckBoxWithProtocolView;

import unnamed.CertificationAddressClickListener;
import unnamed.CertificationBackClickListener;
import unnamed.CertificationClickListener2;
import unnamed.CertificationClickListener3;
import unnamed.CertificationConfirmClickListener;

public class CertificationActivity_ViewBinding implements Unbinder {
  public CertificationActivity target;

  public View fillView;

  public View addressView;

  public View confirmView;

  public View scanView;

  public View backView;

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.mPassportName = Utils.findRequiredViewAsType(source, R.id.tv_certification_certification_name, "field 'mPassportName'", TextView.class);
    target.mPassportNo = Utils.findRequiredViewAsType(source, R.id.tv_certification_certification_no, "field 'mPassportNo'", TextView.class);
    // One lookup serves both the fill field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_certification_certification_fill, "field 'fill' and method 'onClick'");
    target.fill = Utils.castView(view, R.id.tv_certification_certification_fill, "field 'fill'", TextView.class);
    fillView = view;
    view.setOnClickListener(new CertificationClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_certification_address_value, "field 'addressValue' and method 'onClick'");
    target.addressValue = Utils.castView(view, R.id.tv_certification_address_value, "field 'addressValue'", TextView.class);
    addressView = view;
    view.setOnClickListener(new CertificationAddressClickListener(this, target));
    // The protocol view and the agreement checkbox are only stored. No click listener is set on
    // them here.
    target.protocolView = Utils.findRequiredViewAsType(source, R.id.cwp_tax_free, "field 'protocolView'", CheckBoxWithProtocolView.class);
    target.cbAgreementView = Utils.findRequiredViewAsType(source, R.id.cb_tax_free_agreement, "field 'cbAgreementView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_certification_comfirm, "field 'comfirm' and method 'onClick'");
    target.comfirm = Utils.castView(view, R.id.tv_certification_comfirm, "field 'comfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new CertificationConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_certification_scan_passport, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new CertificationClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new CertificationBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.mPassportName = null;
    target.mPassportNo = null;
    target.fill = null;
    target.addressValue = null;
    target.protocolView = null;
    target.cbAgreementView = null;
    target.comfirm = null;

    // The stored views are used here because the scan and back buttons have no field on the
    // activity.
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
