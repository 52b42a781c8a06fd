/*
 * Collects request parameters in insertion order for a URL and turns the string values into a
 * URL-encoded query. Callers can also check whether any value is a ByteArrayOutputStream or
 * Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Set;

public class RequestParams {
    public String url;
    public LinkedHashMap<String, Object> params = new LinkedHashMap<>();

    public RequestParams(String url) {
        this.url = url;
    }

    /**
     * Only String values go in through put. Stream or bitmap values must be placed in the public
     * params map directly for hasFileParams to see them.
     */
    public void put(String key, String value) {
        this.params.put(key, value);
    }

    public String getUrl() {
        return this.url;
    }

    public boolean hasFileParams() {
        for (String key : this.params.keySet()) {
            Object o = this.params.get(key);
            if ((o instanceof ByteArrayOutputStream) || (o instanceof Bitmap)) {
                return true;
            }
        }
        return false;
    }

    public Set<String> keys() {
        return this.params.keySet();
    }

    public Object get(String key) {
        return this.params.get(key);
    }

    public String toUrlEncoded() {
        StringBuilder params = new StringBuilder();
        boolean first = true;
        for (String name : this.params.keySet()) {
            if (first) {
                first = false;
            } else {
                // A separator is added for every key, but only non-empty String values are
                // written. So {a:"1", b:"", c:"x y"} yields a=1&&c=x+y.
                params.append("&");
            }
            Object val = this.params.get(name);
            if (val instanceof String) {
                String str = (String) val;
                if (!TextUtils.isEmpty(str)) {
                    try {
                        // Names and values are both encoded as UTF-8, and URLEncoder turns a space
                        // into a plus sign.
                        params.append(URLEncoder.encode(name, "UTF-8") + "=" + URLEncoder.encode(str, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                LogUtil.debug("encodeUrl", params.toString());
            }
        }
        return params.toString();
    }
}
