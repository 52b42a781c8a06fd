// Stand-in for the passport-OCR SDK's settings helper (the document type "nMainId"), which no registry
// serves; the app's code names it unnamed.PreferenceReader. Kept in the SDK's own preference file.
package unnamed;

import android.content.Context;

public class PreferenceReader {
    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences("recog", Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences("recog", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
