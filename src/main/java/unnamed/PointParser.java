/*
 * Value parser for keyframe animations that passes JSON arrays and JSON objects, along with the
 * scale, to the matching JsonUtils helper. Any other input, including null, throws
 * IllegalArgumentException naming the value.
 */
package unnamed;

import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses a point from a JSON array or a JSON object.
 */
public class PointParser implements KeyframeAnimation2.ValueParser<PointF> {
    /**
     * Shared instance, possible because the parser keeps no state.
     */
    public static final PointParser instance = new PointParser();
    @Override
    public PointF parse(Object json, float scale) {
        if (json instanceof JSONArray) {
            return JsonUtils.pointFromJsonArray((JSONArray) json, scale);
        } else if (json instanceof JSONObject) {
            return JsonUtils.pointFromJsonObject((JSONObject) json, scale);
        } else {
            throw new IllegalArgumentException("Unable to parse point from " + json);
        }
    }


}
