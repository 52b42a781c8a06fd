/*
 * Helpers for packed ARGB int colors.
 */
package unnamed;

import android.graphics.Color;

public class ColorUtils {
    /**
     * Scales R, G and B by 0.8 with truncation and keeps alpha, so 200 becomes 160.
     */
    public static int darkenColor(int i) {
        return Color.argb(Color.alpha(i), (int) (Color.red(i) * 0.8f), (int) (Color.green(i) * 0.8f), (int) (Color.blue(i) * 0.8f));
    }

    /**
     * Weighted luma above 180 counts as light.
     */
    public static boolean isLightColor(int i) {
        return ((((float) Color.red(i)) * 0.299f) + (((float) Color.green(i)) * 0.587f)) + (((float) Color.blue(i)) * 0.114f) > 180.0f;
    }
}
