/*
 * Lets the focus strategy walk an IntKeyMap of node infos by position: getCount gives its size and
 * getItem gives the value at an index from 0 to size minus 1, ignoring keys.
 */
package unnamed;

public final class IntKeyMapItemProvider implements FocusStrategy.CollectionAdapter<IntKeyMap<AccessibilityNodeInfoCompat>, AccessibilityNodeInfoCompat> {
    @Override
    public AccessibilityNodeInfoCompat getItem(IntKeyMap<AccessibilityNodeInfoCompat> collection, int index) {
        return collection.valueAt(index);
    }

    @Override
    public int getCount(IntKeyMap<AccessibilityNodeInfoCompat> collection) {
        return collection.size();
    }
}
