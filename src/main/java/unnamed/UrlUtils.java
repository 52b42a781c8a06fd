/*
 * Helpers that turn a URL's query into a Bundle of decoded strings, and that build a user-agent
 * string from device build fields.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

public class UrlUtils {


    public static Bundle parseQuery(String query) {
        Bundle bundle = new Bundle();
        if (query != null) {
            // Pairs are split on &, then each on its first = only, so values may contain =. For
            // example, a=1&b maps a to 1, and b, which has no =, to an empty string.
            final String[] parameters = query.split("&");
            for (String parameter : parameters) {
                final String[] pair = parameter.split("=", 2);
                try {
                    // A repeated key overwrites the earlier value in the Bundle.
                    bundle.putString(URLDecoder.decode(pair[0], "UTF-8"), pair.length > 1 ? URLDecoder.decode(pair[1], "UTF-8") : "");
                } catch (UnsupportedEncodingException e) {
                    // On a decoding failure, that pair is skipped and parsing continues.
                    e.printStackTrace();
                }

            }
        }
        return bundle;
    }


    public static Bundle parseUrl(String url) {
        try {
            URI u = new URI(url);

            // A URL without a query gives a null query, which parseQuery turns into an empty
            // Bundle.
            return parseQuery(u.getQuery());

        } catch (Exception e) {
            // Any failure, including a malformed or null URL, yields an empty Bundle rather than
            // an exception.
            return new Bundle();
        }

    }




    public static String buildUserAgent(Context c, String sSuffix) {
        String sDeviceManufacture = Build.MANUFACTURER;
        String sDeviceModel = Build.MODEL;
        String sVersionRelease = Build.VERSION.RELEASE;

        // Only Build fields feed the result. The format is manufacturer-model_release followed by
        // a fixed suffix.
        return sDeviceManufacture + "-" + sDeviceModel + "_" + sVersionRelease + "_weibosdk_0041005000_android";
    }


}
