/*
 * Parses a four-element JSON array ordered red, green, blue, alpha into a packed ARGB colour int
 * for keyframe animations; arrays of any other length give black.
 */
package unnamed;

import android.graphics.Color;

import org.json.JSONArray;

public class ColorParser implements KeyframeAnimation2.ValueParser<Integer> {
    public static final ColorParser instance = new ColorParser();
    @Override
    public Integer parse(Object json, float scale) {
        JSONArray array = (JSONArray) json;
        if (array.length() == 4) {
            // If no component exceeds 1, the values are treated as 0–1 fractions and scaled by
            // 255. For example, [1, 0.5, 0, 1] becomes argb(255, 255, 127, 0), because 127.5
            // truncates to 127.
            boolean isNormalized = true;
            for (int i = 0; i < array.length(); i++) {
                if (array.optDouble(i) > 1) {
                    isNormalized = false;
                }
            }

            final float multiplier = isNormalized ? 255f : 1f;
            return Color.argb(
                    (int) (array.optDouble(3) * multiplier),
                    (int) (array.optDouble(0) * multiplier),
                    (int) (array.optDouble(1) * multiplier),
                    (int) (array.optDouble(2) * multiplier));
        }
        return Color.BLACK;
    }
}
