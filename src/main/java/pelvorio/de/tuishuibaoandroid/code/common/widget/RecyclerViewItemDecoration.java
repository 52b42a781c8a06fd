/*
 * Reserves space after each RecyclerView child in getItemOffsets and paints a filled rectangle
 * into that space in onDraw. Both methods test orientation == 0 the same way, so the reserved gap
 * and the drawn line always match in thickness and side.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given colour and thickness (px) under each row (orientation 0) or to the right of
 * each column (1), inset by the left/right margins.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int thickness;
    private final int marginLeft;
    private final int marginRight;
    private final Paint paint = new Paint();

    /**
     * The sixth argument is accepted but not stored. The colour goes straight into the shared
     * Paint, so it cannot be changed after construction.
     */
    public RecyclerViewItemDecoration(int orientation, int color, int thickness, int marginLeft, int marginRight, int unused) {
        this.orientation = orientation;
        this.thickness = thickness;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than 0 takes the column branch, so 1, 2 or -1 all reserve space on
        // the right.
        if (orientation == 0) {
            // Only the bottom edge grows by thickness. For example, thickness 2 gives every row
            // two extra pixels below it.
            outRect.set(0, 0, 0, thickness);
        } else {
            outRect.set(0, 0, thickness, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached are visited, so lines are drawn just for the rows on
        // screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == 0) {
                // The line starts at the child's bottom and ends thickness pixels lower, filling
                // exactly the gap reserved in getItemOffsets. For example, left 0, right 300 and
                // margins 16/16 draw from x 16 to 284.
                c.drawRect(child.getLeft() + marginLeft, child.getBottom(), child.getRight() - marginRight,
                        child.getBottom() + thickness, paint);
            } else {
                // Column lines span the child's full height from its right edge, and the margins
                // are not applied in this branch.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + thickness, child.getBottom(), paint);
            }
        }
    }
}
