/*
 * Binds the back and call views of the express-booking screen to listeners built from this binding
 * and the activity. unbind detaches both listeners and clears the target. No activity fields are
 * set, because the activity declares none to bind.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.BookExpressBackClickListener;
import unnamed.BookExpressCallClickListener;

public class BookExpressActivity_ViewBinding implements Unbinder {
  public BookExpressActivity target;

  public View backView;

  public View callView;

  public BookExpressActivity_ViewBinding(final BookExpressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BookExpressBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_express_call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new BookExpressCallClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Fails on a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
