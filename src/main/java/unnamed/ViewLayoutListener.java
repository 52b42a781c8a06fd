/*
 * A nested-scrolling parent with one extra callback that receives a view's bounds, a type and an
 * output array.
 */
package unnamed;

import androidx.core.view.NestedScrollingParent2;
import android.view.View;

public interface ViewLayoutListener extends NestedScrollingParent2 {
    void onViewLayout(View v, int left, int top, int right, int bottom, int type, int[] out);
}
