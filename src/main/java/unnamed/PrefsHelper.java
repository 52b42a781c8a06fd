/*
 * Static helpers over Android SharedPreferences. Each call opens the named file in private mode,
 * then either reads one typed value with a default or writes one value and applies it. The getX
 * and putX spellings forward to the typed get and put overloads, so both spellings reach the same
 * file and key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes values in a named preferences file ("myPref").
 */
public class PrefsHelper {

    /**
     * MODE_PRIVATE keeps the file to this app. Within a process the same file name gives the same
     * preferences instance, so reads see earlier writes.
     */
    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String get(Context context, String file, String key, String defValue) {
        // Returns defValue when the key is missing. A key that was stored with another type makes
        // SharedPreferences throw ClassCastException.
        return prefs(context, file).getString(key, defValue);
    }

    public static long get(Context context, String file, String key, long defValue) {
        return prefs(context, file).getLong(key, defValue);
    }

    public static boolean get(Context context, String file, String key, boolean defValue) {
        return prefs(context, file).getBoolean(key, defValue);
    }

    public static String getString(Context context, String file, String key, String defValue) {
        // Overload resolution follows the static type of defValue: a String here selects the
        // String get, and a long or boolean would select the matching variant.
        return get(context, file, key, defValue);
    }

    public static long getLong(Context context, String file, String key, long defValue) {
        return get(context, file, key, defValue);
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return get(context, file, key, defValue);
    }

    public static void put(Context context, String file, String key, String value) {
        // Each put opens its own editor. apply() updates memory at once and writes to disk in the
        // background, so a following get sees the value, but several puts are separate commits.
        prefs(context, file).edit().putString(key, value).apply();
    }

    public static void put(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String file, String key, String value) {
        put(context, file, key, value);
    }

    public static void putLong(Context context, String file, String key, long value) {
        put(context, file, key, value);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        put(context, file, key, value);
    }

    public static void clear(Context context, String file) {
        // Removes every key of this one file only. Other preference files are untouched.
        prefs(context, file).edit().clear().apply();
    }
}
