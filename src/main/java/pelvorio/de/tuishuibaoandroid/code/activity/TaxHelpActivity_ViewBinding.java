/*
 * Wires the single close view of a TaxHelpActivity to a click listener holding this binding and
 * the activity; unbind removes that listener and clears both references.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import unnamed.TaxHelpClickListener;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Binds only the back view of TaxHelpActivity. The id R.id.close_view must be present in its layout.
 */
public class TaxHelpActivity_ViewBinding implements Unbinder {
  public TaxHelpActivity target;

  public View backView;

  public TaxHelpActivity_ViewBinding(final TaxHelpActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new TaxHelpClickListener(this, target));
  }

  @Override
  public void unbind() {
    TaxHelpActivity target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
