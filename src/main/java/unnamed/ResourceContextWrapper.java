/*
 * Wraps a Context so that getResources and getAssets, and getTheme and setTheme when a separate
 * theme exists, go through a replacement Resources object built around the original. wrap() uses
 * shouldWrap to decide whether wrapping applies. If it does, wrap() works under LOCK and either
 * reuses a live cached wrapper for the same base context or creates and caches a new one. The
 * cache holds only weak references, so it does not keep a wrapper alive by itself.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ResourceContextWrapper extends ContextWrapper {

    public static final Object LOCK = new Object();
    /**
     * Stays null until the first wrap that passes shouldWrap; it is read and changed only inside
     * synchronized (LOCK).
     */
    public static ArrayList<WeakReference<ResourceContextWrapper>> wrappers;

    /**
     * Returns false for contexts that are already wrapped or whose resources are already one of
     * the two replacement types, which prevents wrapping twice. Otherwise wrapping applies below
     * SDK 21 or when hc.b() is true.
     */
    public static boolean shouldWrap(Context context) {
        return !(context instanceof ResourceContextWrapper)
                && !(context.getResources() instanceof ContextResources)
                && !(context.getResources() instanceof hc)
                && (Build.VERSION.SDK_INT < 21 || hc.b());
    }

    public static Context wrap(Context context) {
        if (!shouldWrap(context)) {
            // We don't need to wrap the context, so just return the original
            return context;
        }
        synchronized (LOCK) {
            if (wrappers == null) {
                wrappers = new ArrayList<>();
            } else {
                // Clear out any null references
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    final WeakReference<ResourceContextWrapper> ref = wrappers.get(i);
                    if (ref == null || ref.get() == null) {
                        wrappers.remove(i);
                    }
                }
                // Now check the ref cache
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    final WeakReference<ResourceContextWrapper> ref = wrappers.get(i);
                    final ResourceContextWrapper wrapper = ref != null ? ref.get() : null;
                    // Matches by identity of the base context, so two distinct but equal contexts
                    // get separate wrappers.
                    if (wrapper != null && wrapper.getBaseContext() == context) {
                        return wrapper;
                    }
                }
            }
            // If we reach here then we didn't have a cached wrapper, so create one
            final ResourceContextWrapper wrapper = new ResourceContextWrapper(context);
            // The caller's returned reference is what keeps the wrapper alive; once that is gone,
            // a later wrap prunes the entry.
            wrappers.add(new WeakReference<>(wrapper));
            return wrapper;
        }
    }

    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceContextWrapper(Context context) {
        super(context);
        if (hc.b()) {
            // The theme must be created from the new resources and then copy the base theme's
            // attributes. Without hc.b(), theme stays null and the theme calls fall back to
            // ContextWrapper.
            resources = new hc(this, context.getResources());
            theme = resources.newTheme();
            theme.setTo(context.getTheme());
        } else {
            resources = new ContextResources(this, context.getResources());
            theme = null;
        }
    }

    @Override
    public AssetManager getAssets() {
        return resources.getAssets();
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    public Resources.Theme getTheme() {
        return theme == null ? super.getTheme() : theme;
    }

    @Override
    public void setTheme(int resId) {
        if (theme == null) {
            super.setTheme(resId);
        } else {
            // Passing force=true lets the style overwrite attributes that are already set in this
            // theme.
            theme.applyStyle(resId,true);
        }
    }
}
