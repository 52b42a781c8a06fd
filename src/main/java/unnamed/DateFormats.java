package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Reads a scanned user code: a link whose first query parameter names what it carries, e.g.
 * ".../r?userId=12" gives ["userId", "12"]; null when the scan holds no such link.
 */
public class DateFormats {
    public static final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(DateUtils.defaultDateFormat);

    public static List<String> parseScanResult(Intent intent, Activity activity) {
        if (intent == null) return null;
        String text = intent.getStringExtra("QRText");
        if (text == null) return null;
        Uri uri = Uri.parse(text);
        if (uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) return null;
        String name = uri.getQueryParameterNames().iterator().next();
        return Arrays.asList(name, uri.getQueryParameter(name));
    }
}
