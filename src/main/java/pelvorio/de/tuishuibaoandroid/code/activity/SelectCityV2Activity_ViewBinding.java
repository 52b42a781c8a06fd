/*
 * Binds the title bar, the list and the side letter bar of SelectCityV2Activity from the inflated
 * layout, failing when a required view is missing. unbind sets the same three fields back to null.
 * No click listeners are attached, so there is nothing else to remove.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.common.widget.TitleBar;

public class SelectCityV2Activity_ViewBinding implements Unbinder {
  private SelectCityV2Activity target;

  public SelectCityV2Activity_ViewBinding(SelectCityV2Activity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.letterBar, "field 'quickSideBarView'", QuickSideBarView.class);
  }

  @Override
  public void unbind() {
    SelectCityV2Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.quickSideBarView = null;
  }
}
