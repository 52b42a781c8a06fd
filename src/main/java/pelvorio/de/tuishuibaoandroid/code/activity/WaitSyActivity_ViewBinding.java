package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import unnamed.WaitSyClickListener;

public class WaitSyActivity_ViewBinding implements Unbinder {
  public WaitSyActivity target;

  public View backView;

  public WaitSyActivity_ViewBinding(final WaitSyActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131296926, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, 2131296932, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, 2131296506, "field 'emptyView'", TextView.class);
    view = Utils.findRequiredView(source, 2131296704, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new WaitSyClickListener(this, target));
  }

  @Override
  public void unbind() {
    WaitSyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
