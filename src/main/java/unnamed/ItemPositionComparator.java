/*
 * Sorts ViewPager.b entries in ascending order of their int field b.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import java.util.Comparator;

public final class ItemPositionComparator implements Comparator<ViewPager.b> {

  @Override
  public int compare(ViewPager.b lhs, ViewPager.b rhs) {
    return lhs.b - rhs.b;
  }
}
