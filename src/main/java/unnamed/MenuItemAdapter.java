/*
 * Adapts a MenuBuilder's entries to a list, hiding the menu's checked item. checkedIndex records
 * where that item sits and is recomputed at construction and on every notifyDataSetChanged.
 * getCount and getItem use it to shrink the list and shift positions past the gap. getView
 * inflates or reuses ListMenuItemView rows, draws a group divider where the group id changes, and
 * binds each row to its entry.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public class MenuItemAdapter extends BaseAdapter {
  /**
   * Selects whether counts and lookups use the menu's filtered items or all its items.
   */
  public final boolean filtered;
  public final LayoutInflater inflater;
  public final int itemLayoutId;
  public boolean forceShowIcon;
  /**
   * -1 means no checked item is hidden.
   */
  public int checkedIndex = -1;
  public MenuBuilder menuModel;

  public MenuItemAdapter(MenuBuilder menuModel, LayoutInflater inflater, boolean filtered, int itemLayoutId) {
    this.filtered = filtered;
    this.inflater = inflater;
    this.menuModel = menuModel;
    this.itemLayoutId = itemLayoutId;
    this.updateCheckedIndex();
  }

  public void setForceShowIcon(boolean forceShowIcon) {
    this.forceShowIcon = forceShowIcon;
  }

  public MenuBuilder getMenuModel() {
    return this.menuModel;
  }

  @Override
  public int getCount() {
    ArrayList<MenuEntry> items = this.filtered?this.menuModel.getFilteredItems():this.menuModel.getItems();
    // One row fewer when a checked item is being hidden.
    return this.checkedIndex < 0?items.size():items.size() - 1;
  }

  // the checked item is skipped
  @Override
  public MenuEntry getItem(int position) {
    ArrayList<MenuEntry> items = this.filtered?this.menuModel.getFilteredItems():this.menuModel.getItems();
    // Positions at or after the hidden slot move up one; with checkedIndex 2, positions 0 and 1
    // map to items 0 and 1, and position 2 maps to item 3.
    if(this.checkedIndex >= 0 && position >= this.checkedIndex) {
      ++position;
    }

    return (MenuEntry)items.get(position);
  }

  @Override
  public long getItemId(int position) {
    return (long)position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int index = position;
    if(convertView == null) {
      convertView = this.inflater.inflate(this.itemLayoutId, parent, false);
    }

    int groupId = this.getItem(index).getGroupId();
    // Compares with the previous visible row, so the first row never gets a divider because its
    // previous group is taken to be its own.
    int previousIndex = index - 1;
    int previousGroupId;
    if(previousIndex >= 0) {
      previousGroupId = this.getItem(previousIndex).getGroupId();
    } else {
      previousGroupId = groupId;
    }

    ListMenuItemView itemView = (ListMenuItemView)convertView;
    if(this.menuModel.isGroupDividerEnabled() && (groupId != previousGroupId)) {
      itemView.setGroupDividerEnabled(true);
    } else {
      itemView.setGroupDividerEnabled(false);
    }

    // A row view must be both a ListMenuItemView and a MenuCallback.MenuItemView, or these casts
    // throw.
    MenuCallback.MenuItemView menuItemView = (MenuCallback.MenuItemView)convertView;
    // Only turns forced icons on; a recycled row keeps whatever state it already had when the flag
    // is false.
    if(this.forceShowIcon) {
      itemView.setForceShowIcon(true);
    }

    menuItemView.initialize(this.getItem(index), 0);
    return convertView;
  }

  @Override
  public void notifyDataSetChanged() {
    // Recomputes the hidden slot first, so views re-query getCount and getItem against the current
    // checked item.
    this.updateCheckedIndex();
    super.notifyDataSetChanged();
  }

  public void updateCheckedIndex() {
    MenuEntry checkedItem = this.menuModel.getCheckedItem();
    if(checkedItem != null) {
      // Searches the filtered items whatever the filtered flag is, and matches by reference, not
      // equals.
      ArrayList<MenuEntry> items = this.menuModel.getFilteredItems();
      int size = items.size();

      for(int i = 0; i < size; ++i) {
        if((MenuEntry)items.get(i) == checkedItem) {
          this.checkedIndex = i;
          return;
        }
      }
    }

    this.checkedIndex = -1;
  }
}
