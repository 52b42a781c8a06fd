/*
 * Offers many entry points for loading an image into an ImageView from a URL, a file or a resource
 * id, and every one of them ends in the private into method. into turns an ImageLoadConfig into
 * Glide RequestOptions, adds a listener when a callback is given, and starts the request into the
 * view. Overloads that take a placeholder or error id build their config on the spot.
 * display(view, url) passes no config at all.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import pelvorio.de.tuishuibaoandroid.code.moudle.glide.ImageLoadConfig;

/**
 * Loads images into ImageViews with Glide, applying an ImageLoadConfig. Every entry point ends in
 * one Glide request; a null config loads with Glide's defaults.
 */
public class ImageLoader {

    /** The application context, set by the application in onCreate. */
    public static Context context;

    /**
     * Built once from an empty builder; defConfig below refers to this same object.
     */
    public static final ImageLoadConfig defaultConfig = new ImageLoadConfig.Builder().build();

    /** The same default config under its other name. */
    public static final ImageLoadConfig defConfig = defaultConfig;

    public static void load(ImageView view, String url, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, url, config, callback);
    }

    public static void load(ImageView view, File file, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, file, config, callback);
    }

    public static void load(ImageView view, Integer resId, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, resId, config, callback);
    }

    /**
     * Goes through loadImage, which builds a config holding only this placeholder.
     */
    public static void load(ImageView view, String url, int placeholderId) {
        loadImage(view, url, placeholderId);
    }

    public static void loadImage(ImageView view, String url, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, url, config, callback);
    }

    public static void loadImage(ImageView view, Integer resId, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, resId, config, callback);
    }

    /**
     * The config holds only the placeholder, and into still checks it with isResource. For
     * example, a placeholder of 1 gives 1 >>> 24 = 0, so the image loads with no placeholder.
     */
    public static void loadImage(ImageView view, String url, int placeholderId) {
        into(view, url, new ImageLoadConfig.Builder().setPlaceholderId(placeholderId).build(), null);
    }

    public static void loadFile(ImageView view, File file, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, file, config, callback);
    }

    public static void loadResource(ImageView view, Integer resId, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, resId, config, callback);
    }

    public static void loadUrl(ImageView view, String url, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, url, config, callback);
    }

    public static void display(ImageView view, String url) {
        into(view, url, null, null);
    }

    public static void display(ImageView view, String url, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, url, config, callback);
    }

    public static void display(ImageView view, Integer resId, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, resId, config, callback);
    }

    /**
     * The config carries both the placeholder and the error image, and into checks each of them
     * with isResource.
     */
    public static void display(ImageView view, String url, int placeholderId, int errorResId) {
        into(view, url, new ImageLoadConfig.Builder().setPlaceholderId(placeholderId).setErrorResId(errorResId).build(), null);
    }

    /** The same as load(view, url, config, callback). */
    public static void context(ImageView view, String url, ImageLoadConfig config, ImageLoadConfig.Callback callback) {
        into(view, url, config, callback);
    }

    /**
     * Placeholder, error image, size, center crop, circle, disk cache, priority and transformation
     * go into the request options. Resource ids (a package in the top byte) are taken only as
     * images and sizes only as pixels: callers pass 1 as a placeholder and drawable ids as sizes,
     * which Glide would fail on.
     */
    private static void into(ImageView view, Object model, ImageLoadConfig config, final ImageLoadConfig.Callback callback) {
        RequestOptions options = new RequestOptions();
        if (config != null) {
            // Example: an id such as 0x7f080012 shifts to 0x7f, which is not zero, so it is used;
            // a value of 1 shifts to 0 and is dropped.
            if (isResource(config.getPlaceholderId())) {
                options = options.placeholder(config.getPlaceholderId());
            }
            if (config.getErrorResId() != null && isResource(config.getErrorResId())) {
                options = options.error(config.getErrorResId());
            }
            // Both sizes must be set and neither may look like a resource id. For example, width
            // 300 and height 200 both shift to 0 and set the size, while a drawable id passed as
            // the width skips the override entirely.
            if (config.getWidth() != null && config.getHeight() != null
                    && !isResource(config.getWidth()) && !isResource(config.getHeight())) {
                options = options.override(config.getWidth(), config.getHeight());
            }
            if (config.isCenterCrop()) {
                options = options.centerCrop();
            }
            // isRounded maps to circleCrop, so a rounded config shows the image cut to a circle.
            if (config.isRounded()) {
                options = options.circleCrop();
            }
            if (config.getDiskCache() != null) {
                options = options.diskCacheStrategy(config.getDiskCache().getStrategy());
            }
            if (config.getPriority() != null) {
                options = options.priority(config.getPriority().getPriority());
            }
            if (config.getTransformation() != null) {
                options = options.transform(config.getTransformation());
            }
            if (config.isDontAnimate()) {
                options = options.dontAnimate();
            }
            // Set on every configured request: with true, an image missing from Glide's caches
            // fails the load instead of being fetched.
            options = options.onlyRetrieveFromCache(config.isOnlyRetrieveFromCache());
        }
        // Glide.with(view) ties the request to the lifecycle of the view's host.
        RequestBuilder<Drawable> request = Glide.with(view).load(model).apply(options);
        if (callback != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                    callback.onError();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false here lets Glide still set the image on the view after the
                    // callback runs.
                    callback.onSuccess();
                    return false;
                }
            });
        }
        request.into(view);
    }

    /**
     * Any int with a nonzero top byte counts as a resource id; values from 0 up to 16,777,215
     * count as plain numbers. Because of the unsigned shift, negative values also count as
     * resource ids.
     */
    private static boolean isResource(int value) {
        return (value >>> 24) != 0;
    }
}
