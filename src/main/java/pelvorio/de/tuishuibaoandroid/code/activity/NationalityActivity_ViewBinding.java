/*
 * Connects NationalityActivity's layout to its recycler field and close button, and undoes that on
 * unbind. The constructor fills mRecyclerView and gives ib_close a NationalityClickListener.
 * closeView is kept so unbind can remove that listener later.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.NationalityClickListener;

public class NationalityActivity_ViewBinding implements Unbinder {
  public NationalityActivity target;

  public View closeView;

  public NationalityActivity_ViewBinding(final NationalityActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing or the view is not a RecyclerView; the
    // message names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new NationalityClickListener(this, target));
  }

  @Override
  public void unbind() {
    NationalityActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
