/*
 * Binds the views of a PhotoRollActivity layout into the activity and attaches click handlers,
 * then undoes both in unbind. The constructor looks up each view by id in source. from_view and
 * to_view are stored in target fields and get listeners, recyclerView is only stored, and
 * close_view and confirm_view only get listeners. Every view that received a listener is also kept
 * in a field here, so unbind can detach it. unbind may run once; a second call throws.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.PhotoRollCloseClickListener;
import unnamed.PhotoRollConfirmClickListener;
import unnamed.PhotoRollFromClickListener;
import unnamed.PhotoRollToClickListener;

public class PhotoRollActivity_ViewBinding implements Unbinder {
  public PhotoRollActivity target;

  public View fromClickView;

  public View toClickView;

  public View closeClickView;

  public View confirmClickView;

  /**
   * Butterknife's findRequiredView throws when an id is absent from source, so the inflated layout
   * must contain all five ids or construction fails.
   */
  public PhotoRollActivity_ViewBinding(final PhotoRollActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.from_view, "field 'fromView' and method 'onClick'");
    target.fromView = Utils.castView(view, R.id.from_view, "field 'fromView'", TextView.class);
    fromClickView = view;
    view.setOnClickListener(new PhotoRollFromClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.to_view, "field 'toView' and method 'onClick'");
    target.toView = Utils.castView(view, R.id.to_view, "field 'toView'", TextView.class);
    toClickView = view;
    view.setOnClickListener(new PhotoRollToClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new PhotoRollCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.confirm_view, "method 'onClick'");
    confirmClickView = view;
    view.setOnClickListener(new PhotoRollConfirmClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhotoRollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the teardown makes any repeated unbind fail at the null
    // check above.
    this.target = null;

    target.fromView = null;
    target.toView = null;
    target.recyclerView = null;

    // Each listener was built with this binding and the activity, so removing it stops the view
    // from keeping the activity reachable after unbind.
    fromClickView.setOnClickListener(null);
    fromClickView = null;
    toClickView.setOnClickListener(null);
    toClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
