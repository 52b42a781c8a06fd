/*
 * Binds PassportScanActivity's scan image, scan button and close button. The iv_scan view is both
 * the mScanView field and a click target, so it is found once and then cast. button_scan and
 * ib_close get only listeners. unbind clears mScanView and removes all three listeners, and may
 * run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.ScanButtonClickListener;
import unnamed.ScanClickListener2;
import unnamed.ScanCloseClickListener;

public class PassportScanActivity_ViewBinding implements Unbinder {
  public PassportScanActivity target;

  public View scanView;

  public View scanButtonView;

  public View closeView;

  public PassportScanActivity_ViewBinding(final PassportScanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'mScanView' and method 'onClick'");
    // castView throws IllegalStateException if the found view is not an ImageView, naming
    // mScanView in the message.
    target.mScanView = Utils.castView(view, R.id.iv_scan, "field 'mScanView'", ImageView.class);
    scanView = view;
    view.setOnClickListener(new ScanClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.button_scan, "method 'onClick'");
    scanButtonView = view;
    view.setOnClickListener(new ScanButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new ScanCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    PassportScanActivity target = this.target;
    // A second unbind finds target null and throws before touching any view.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Cleared through the local copy, because this.target is already null.
    target.mScanView = null;

    scanView.setOnClickListener(null);
    scanView = null;
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
