/*
 * HeightLayoutParams subclass that always reports a visible indent of width 32. It sets left
 * margins only on views whose layout params are margin params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class LeftIndentDecoration extends HeightLayoutParams {
    public LeftIndentDecoration(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override // unnamed.HeightLayoutParams
    public boolean isIndentVisible() {
        return true;
    }

    @Override // unnamed.HeightLayoutParams
    public int getIndentWidth() {
        return 32;
    }

    @Override // unnamed.HeightLayoutParams
    public void setLeftMargin(View view, int i) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = i;
    }

    /**
     * Maps i2 to preset constructor arguments: 1 gives (i, 32, 0), 2 gives (i, 0, 32) and 3 gives
     * (i, 0, 0). Any other value returns null, so callers must check.
     */
    public static LeftIndentDecoration create(int i, int i2) {
        switch (i2) {
            case 1:
                return new LeftIndentDecoration(i, 32, 0);
            case 2:
                return new LeftIndentDecoration(i, 0, 32);
            case 3:
                return new LeftIndentDecoration(i, 0, 0);
            default:
                return null;
        }
    }
}
