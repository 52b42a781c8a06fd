/*
 * Binds SelectCityActivity's views from the inflated layout: the list, the side letter bar and the
 * close view. A required view that is missing makes the lookup fail. Close clicks are routed to a
 * SelectCityClickListener2 built from this binding and the activity. unbind undoes all of this and
 * may run only once.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarView;

import pelvorio.de.tuishuibaoandroid.R;

import unnamed.SelectCityClickListener2;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View closeView;

  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.letterBar, "field 'quickSideBarView'", QuickSideBarView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new SelectCityClickListener2(this, target));
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.quickSideBarView = null;

    // Removing the listener drops the close view's hold on a listener that references this binding
    // and the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
