/*
 * Accessibility delegate for an ActivityChooserView that keeps the default node information, then
 * flags the node as able to open a popup through the AndroidX compat wrapper.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.ActivityChooserView;

public class ChooserAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ActivityChooserView view;

    public ChooserAccessibilityDelegate(ActivityChooserView chooserView) {
        view = chooserView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo accessibilityNodeInfo) {
        // Calling super first fills in the standard node fields before the popup flag is added on
        // top.
        super.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        AccessibilityNodeInfoCompat.wrap(accessibilityNodeInfo).setCanOpenPopup(true);
    }
}
