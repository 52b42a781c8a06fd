/*
 * RecyclerView decoration that reserves space after each item and draws a divider drawable in it.
 * The drawable is read once in the constructor from the single attribute in ATTRS. Orientation 1
 * places dividers below children across the padded width. Orientation 0 places them right of
 * children across the padded height. getItemOffsets reserves the matching bottom or right inset.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = {16843284};
    public Drawable divider;
    public boolean showLastDivider;
    public int orientation;

    /**
     * Defaults to drawing a divider under the last child too.
     */
    public DividerDecoration(Context context, int i) {
        this(context, i, true);
    }

    /**
     * The TypedArray is recycled straight after the drawable is read. An orientation other than 0
     * or 1 makes this constructor throw.
     */
    public DividerDecoration(Context context, int i, boolean z) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ATTRS);
        this.divider = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        setOrientation(i);
        this.showLastDivider = z;
    }

    /**
     * Any value but 0 or 1 throws IllegalArgumentException and keeps the old orientation.
     */
    public void setOrientation(int i) {
        if (i != 0 && i != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = i;
    }

    public final void drawVertical(Canvas canvas, RecyclerView recyclerView) {
        int childCount;
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        if (this.showLastDivider) {
            childCount = recyclerView.getChildCount();
        } else {
            // Counts attached children, so the child skipped is the last one currently laid out;
            // with 5 children, 4 dividers are drawn.
            childCount = recyclerView.getChildCount() - 1;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The child's bottom margin and its rounded translationY are added to its bottom edge.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin + Math.round(childAt.getTranslationY());
            // The divider spans from the adjusted bottom down by its intrinsic height: bottom 300
            // with a 2px drawable gives 300 to 302.
            int dividerBottom = this.divider.getIntrinsicHeight() + bottom;
            this.divider.setBounds(paddingLeft, bottom, width, dividerBottom);
            this.divider.draw(canvas);
        }
    }

    public final void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {
        int childCount;
        int paddingTop = recyclerView.getPaddingTop();
        int height = recyclerView.getHeight() - recyclerView.getPaddingBottom();
        if (this.showLastDivider) {
            childCount = recyclerView.getChildCount();
        } else {
            childCount = recyclerView.getChildCount() - 1;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The child's right margin and its rounded translationX are added to its right edge.
            int right = childAt.getRight() + layoutParams.rightMargin + Math.round(childAt.getTranslationX());
            // Same sizing as the vertical case, along x using the intrinsic width.
            int dividerRight = this.divider.getIntrinsicWidth() + right;
            this.divider.setBounds(right, paddingTop, dividerRight, height);
            this.divider.draw(canvas);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Every item gets this inset on one side, sized to the divider's intrinsic height or
        // width.
        if (this.orientation == 1) {
            rect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            rect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        if (this.orientation == 1) {
            drawVertical(canvas, recyclerView);
        } else {
            drawHorizontal(canvas, recyclerView);
        }
    }
}
