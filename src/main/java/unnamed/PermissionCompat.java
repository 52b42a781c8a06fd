package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Runtime-permission and colour look-ups that work on every API level.
 */
public class PermissionCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
