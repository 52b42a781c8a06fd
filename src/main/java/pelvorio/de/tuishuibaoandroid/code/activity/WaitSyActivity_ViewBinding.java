/*
 * Binds WaitSyActivity's views from a root view. It looks up the recycler, refresh layout and
 * empty text by id and attaches a click listener to the close view. unbind reverses this by
 * nulling the activity's fields and detaching the listener, and it can only succeed once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.WaitSyClickListener;

import pelvorio.de.tuishuibaoandroid.R;

public class WaitSyActivity_ViewBinding implements Unbinder {
  public WaitSyActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  public View backView;

  public WaitSyActivity_ViewBinding(final WaitSyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_view, "method 'onClick'");
    backView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new WaitSyClickListener(this, target));
  }

  @Override
  public void unbind() {
    WaitSyActivity target = this.target;
    // target is cleared first, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
