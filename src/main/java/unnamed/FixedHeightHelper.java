/*
 * Height helper whose create factory picks constructor arguments from a code, and whose setHeight
 * writes a height straight into a view's layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class FixedHeightHelper extends HeightLayoutParams {
    public FixedHeightHelper(int widthHeight, int widthCount, int displayType) {
        super(widthHeight, widthCount, displayType);
    }

    public static FixedHeightHelper create(int heightStyle, int heightWrap) {
        // Codes 1, 2 and 3 each pick fixed arguments; for example, create(40, 2) yields new
        // FixedHeightHelper(40, 0, 2). Any other code returns null, so callers must check the
        // result.
        if(heightWrap == 1) {
            return new FixedHeightHelper(heightStyle, 2, 0);
        }
        if(heightWrap == 2) {
            return new FixedHeightHelper(heightStyle, 0, 2);
        }
        if(heightWrap == 3) {
            return new FixedHeightHelper(heightStyle, 0, 0);
        }

        return null;
    }

    @Override
    public void setHeight(View view, int height) {
        // The view must already have layout params, because only their height field is set here.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public boolean isWrapping() {
        return false;
    }

}
