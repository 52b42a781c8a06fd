/*
 * Adapts a RecyclerView.LayoutManager to LayoutHelper.LayoutCallback by forwarding each query to
 * the manager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerCallback implements LayoutHelper.LayoutCallback {

    public final RecyclerView.LayoutManager layoutManager;

    public LayoutManagerCallback(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public View getChildAt(int index) {
        return layoutManager.d(index);
    }

    @Override
    public int getContentSpan() {
        // The span is the difference of two manager values, so a maintainer changing either side
        // changes every span-based calculation.
        return layoutManager.h() - layoutManager.n();
    }

    @Override
    public int getItemCount() {
        return layoutManager.q();
    }

    @Override
    public int getDecoratedStart(View view) {
        // The cast throws ClassCastException when a view's params are not
        // RecyclerView.LayoutParams; the start is pulled up by the top margin so margin space
        // counts as occupied.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return layoutManager.j(view) - params.topMargin;
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Mirrors getDecoratedStart, extending the end by the bottom margin.
        return layoutManager.e(view) + params.bottomMargin;
    }

}
