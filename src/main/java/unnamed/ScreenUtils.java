package unnamed;

import android.content.Context;

/**
 * Screen size helper: getScreenWidth(context) is the screen width in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
