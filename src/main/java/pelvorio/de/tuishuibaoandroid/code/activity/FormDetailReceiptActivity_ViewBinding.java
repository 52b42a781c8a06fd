/*
 * Binds the receipt pager into FormDetailReceiptActivity and attaches the back button's click
 * listener. unbind reverses both.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.FormDetailReceiptBackClickListener;

public class FormDetailReceiptActivity_ViewBinding implements Unbinder {
  public FormDetailReceiptActivity target;

  public View view;

  public FormDetailReceiptActivity_ViewBinding(final FormDetailReceiptActivity target,
                                               View source) {
    this.target = target;

    // Butterknife throws here if the id is missing or the view is not a ViewPager.
    target.receiptViewPager = Utils.findRequiredViewAsType(source, R.id.receipt_view_pager,
        "field 'receiptViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    this.view = view;
    view.setOnClickListener(new FormDetailReceiptBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is cleared, so
    // receiptViewPager can be nulled. A second call throws because target is null.
    FormDetailReceiptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptViewPager = null;

    view.setOnClickListener(null);
    view = null;
  }
}
