/*
 * Wires the activity's two view fields. The constructor finds the required pager and tab layout in
 * source by id and type, and unbind nulls them. After the first unbind the activity reference is
 * cleared, so a second unbind throws IllegalStateException.
 */
package pelvorio.de.tuishuibaoandroid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import pelvorio.de.tuishuibaoandroid.code.common.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity activity;

  public MainActivity_ViewBinding(MainActivity activity, View source) {
    this.activity = activity;

    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
