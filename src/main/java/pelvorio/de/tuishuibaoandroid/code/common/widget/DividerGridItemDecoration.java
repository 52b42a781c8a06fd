/*
 * Reserves the divider's intrinsic height as a gap to the right of and below every cell. It paints
 * the theme's list divider into those gaps as one horizontal and one vertical strip per child.
 */
package pelvorio.de.tuishuibaoandroid.code.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The platform list divider (android:listDivider) under and to the right of each grid cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A theme without listDivider gives no gap, and onDraw draws nothing.
        int size = divider == null ? 0 : divider.getIntrinsicHeight();
        outRect.set(0, 0, size, size);
    }

    /**
     * Drawn in onDraw, so the strips sit beneath the children and show only in the reserved gaps.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = divider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs past the right edge by the divider's size to fill the corner.
            // With size 2 and a child spanning 0..100 by 0..50, it gets bounds 0,50 to 102,52, and
            // the right strip gets 100,0 to 102,50.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size);
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom());
            divider.draw(c);
        }
    }
}
