/*
 * Binds the list, refresh layout and empty view of SendHistoryActivity by id, and attaches a click
 * listener built with this binding and the target to the back view. unbind clears those fields and
 * removes the listener. A second unbind throws IllegalStateException because target is already
 * null.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.SendHistoryBackClickListener;

public class SendHistoryActivity_ViewBinding implements Unbinder {
  public SendHistoryActivity target;

  public View backView;

  public SendHistoryActivity_ViewBinding(SendHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", TextView.class);
    // The back view has no field in the activity; it is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SendHistoryBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SendHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
