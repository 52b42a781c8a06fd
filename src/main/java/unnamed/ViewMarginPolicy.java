/*
 * Margin policy for child views. applyLayout sets margins only on children with
 * MarginLayoutParams, using separate horizontal and vertical values when hasCustomMargins is true
 * and the parent's behavior otherwise. applyMargins puts one value on all four sides.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewMarginPolicy extends HeightLayoutParams {

    public ViewMarginPolicy(int margin, int horizontalMargin, int verticalMargin) {
        super(margin, horizontalMargin, verticalMargin);
    }

    /** {@inheritDoc} */
    @Override
    public void applyLayout(View child) {
        // Children with other kinds of layout params are left untouched rather than cast.
        if (!(child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        if (hasCustomMargins()) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // Example: horizontal 4 and vertical 2 give left=right=4 and top=bottom=2. The params
            // are changed in place, with no requestLayout call here.
            lp.leftMargin = lp.rightMargin = getHorizontalMargin();
            lp.topMargin = lp.bottomMargin = getVerticalMargin();
        } else {
            super.applyLayout(child);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void applyMargins(View view, int margin) {
        // Unlike applyLayout, this casts without checking, so the view's params must be
        // MarginLayoutParams or a ClassCastException follows.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        params.topMargin = margin;
        params.rightMargin = margin;
        params.leftMargin = margin;
    }

    /** {@inheritDoc} */
    @Override
    public int getGravity() {
        return 16;
    }

    /** {@inheritDoc} */
    @Override
    public boolean usesPadding() {
     return false;
    }
}
