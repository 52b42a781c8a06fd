/*
 * Binds the list, refresh layout and title bar of SendToStoreActivity by id. It also attaches
 * listeners, each built with this binding and the target, to the back, refresh and submit views.
 * refreshView and submitView each get their own SendToStoreClickListener instance, and the
 * activity's onClick tells them apart by id. unbind, allowed only once, clears the three fields
 * and removes all three listeners.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

import unnamed.SendToStoreBackClickListener;
import unnamed.SendToStoreClickListener;
import unnamed.SelectCityClickListener;

public class SendToStoreActivity_ViewBinding implements Unbinder {
  public SendToStoreActivity target;

  public View backView;

  public View refreshView;

  public View submitView;

  public SendToStoreActivity_ViewBinding(SendToStoreActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // None of the three clickable views is stored on the activity; they are kept here only so
    // unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.backView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SendToStoreBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.refreshView, "method 'onClick'");
    refreshView = view;
    view.setOnClickListener(new SendToStoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.submitView, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new SendToStoreClickListener(this, target));
  }

  @Override
  public void unbind() {
    SendToStoreActivity target = this.target;
    // Nulling target before clearing anything makes a repeated unbind throw instead of calling
    // methods on views that were already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleBar = null;

    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
