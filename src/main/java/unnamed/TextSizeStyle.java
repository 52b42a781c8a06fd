/*
 * Text-size style that, when applied to a TextView, drops font padding and sets the given size in
 * pixels; it ignores any other view. create chooses the pre-text and post-text offsets from
 * botOffset.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public class TextSizeStyle extends HeightLayoutParams {

    public TextSizeStyle(int style, int preTextOffset, int postTextOffset) {
        super(style, preTextOffset, postTextOffset);
    }

    public static TextSizeStyle create(int style, int botOffset) {
        // 1 gives offsets (4, 0), 2 gives (0, 4) and 3 gives (0, 0). Any other value returns null,
        // so callers must handle a missing style.
        switch (botOffset) {
            case 1:
                return new TextSizeStyle(style, 4, 0);
            case 2:
                return new TextSizeStyle(style, 0, 4);
            case 3:
                return new TextSizeStyle(style, 0, 0);
            default:
                return null;
        }
    }

    @Override
    public void applyToView(View view, int size) {
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        // Without font padding, the view's height follows the pixel size more closely.
        textView.setIncludeFontPadding(false);
        // unit 0 is TypedValue.COMPLEX_UNIT_PX
        textView.setTextSize(0, size);
    }

    @Override
    public int getStyleType() {
        // Constant 4 identifies this style type to the base class and its callers.
        return 4;
    }

    @Override
    public boolean isAllCaps() {
        return false;
    }
}
