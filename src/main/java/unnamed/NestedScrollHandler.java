/*
 * Combines the nested-scrolling parent and child contracts and adds overloads that take a trailing
 * int type, so each callback can be told which kind of scroll it belongs to.
 */
package unnamed;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import android.view.View;

public interface NestedScrollHandler extends NestedScrollingParent, NestedScrollingChild {

    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes, int type);

    public void onNestedScrollAccepted(View child, View target, int axes, int type);

    public void onStopNestedScroll(View target, int type);

    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    /**
     * consumed is an output array that the implementation fills with the distances it used.
     */
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void stopNestedScroll(int type);
}
