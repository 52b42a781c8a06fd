package unnamed;

import android.content.Context;

/**
 * Screen size helper: b(context) is the screen width in pixels.
 */
public class Wha {

    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
