/*
 * Gives a PostFormQuestionActivity a click listener on close_view and removes it on unbind; there
 * are no field bindings, so the clicked view is the only reference held here.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.PostFormCloseClickListener;

public class PostFormQuestionActivity_ViewBinding implements Unbinder {
  public PostFormQuestionActivity target;

  public View closeClickView;

  public PostFormQuestionActivity_ViewBinding(final PostFormQuestionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new PostFormCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so a second call throws here instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
