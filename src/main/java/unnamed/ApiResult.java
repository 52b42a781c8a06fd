/*
 * Parses a JSON response text into an integer code and a data string.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiResult {
    public String data;
    public int code = -2;

    public int getCode() {
        return this.code;
    }

    public String getData() {
        return this.data;
    }

    /**
     * Null or empty input gives null. Malformed JSON still gives an object, with code -2 and data
     * null, because the swallowed exception skips both assignments.
     */
    public static ApiResult parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ApiResult apiResult = new ApiResult();
        try {
            JSONObject jSONObject = new JSONObject(str);
            apiResult.code = jSONObject.optInt("code", -2);
            apiResult.data = jSONObject.optString("data", "");
        } catch (JSONException unused) {
        }
        return apiResult;
    }
}
