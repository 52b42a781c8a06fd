package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps Serializable objects (the GPS city, the last chosen city) in files of the app, one file
 * per key. An object that is absent or cannot be read back is null.
 */
public class CacheUtils {

    private static File dir(Context context) {
        return new File(context.getFilesDir(), "object_cache");
    }

    public static void saveObject(Context context, String key, Serializable object) {
        File dir = dir(context);
        dir.mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(object);
        } catch (Exception e) {
            Log.w("CacheUtils", "cannot save " + key + ": " + e);
        }
    }

    public static Object readObject(Context context, String key) {
        File file = new File(dir(context), key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            Log.w("CacheUtils", "cannot read " + key + ": " + e);
            return null;
        }
    }

    /** The same as saveObject. */
    public static void put(Context context, String key, Serializable object) {
        saveObject(context, key, object);
    }

    /** The same as readObject. */
    public static Object get(Context context, String key) {
        return readObject(context, key);
    }

    /** Removes every cached object. */
    public static void clear(Context context) {
        File[] files = dir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
