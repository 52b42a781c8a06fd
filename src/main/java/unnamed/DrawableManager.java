/*
 * Process-wide singleton that passes drawable lookups, tint lists and cache clearing to a
 * DrawableResourceHelper, locking on the manager for each instance call. getInstance builds the
 * manager lazily through createInstance, which takes the helper's own instance and installs
 * DrawableTintHooks on it, so the hooks are in place before any lookup goes through. The static
 * tinting and colour-filter helpers call the helper class directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {

    public static DrawableManager instance;
    /**
     * getTintMode reports this SRC_IN mode, so callers building tint filters share one mode.
     */
    public static final PorterDuff.Mode     colorFilterMode = PorterDuff.Mode.SRC_IN;
    public              DrawableResourceHelper helper;

    public static PorterDuff.Mode getTintMode() {
        return colorFilterMode;
    }

    public synchronized static DrawableManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * createInstance is public, so the null recheck under the class lock stops a direct call from
     * replacing an instance that already has its helper and hooks.
     */
    public static synchronized void createInstance() {
        if (instance == null) {
            instance = new DrawableManager();
            instance.helper = DrawableResourceHelper.getInstance();
            // Hooks are set before the instance is published through getInstance, so no caller
            // sees a helper without them.
            instance.helper.setHooks(new DrawableTintHooks());
        }
    }

    public synchronized Drawable getDrawable(Context context, int id) {
        return this.helper.getDrawable(context, id);
    }


    public synchronized Drawable getDrawableIfKnown(Context context, int id, boolean alterIcon) {
        return this.helper.getDrawable(context, id, alterIcon);
    }

    public synchronized void clearCaches(Context context) {
        this.helper.clearCaches(context);
    }

    public synchronized ColorStateList getTintList(Context context, int id) {
        return this.helper.getTintList(context, id);
    }

    public static void tintDrawable(Drawable drawable, DrawableTintInfo tint, int[] stateSet) {
        DrawableResourceHelper.tintDrawable(drawable, tint, stateSet);
    }


    /**
     * Static synchronized, so calls lock on the class rather than on the singleton instance.
     */
    public synchronized static PorterDuffColorFilter getPorterDuffFilter(int color, PorterDuff.Mode mode) {
        return DrawableResourceHelper.getPorterDuffColorFilter(color, mode);
    }

}
