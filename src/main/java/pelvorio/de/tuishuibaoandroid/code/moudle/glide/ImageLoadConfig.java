/*
 * Holds the options for one Glide image load. A Builder collects the options through chained
 * setters and starts from defaults: disk cache ALL, priority HIGH, quality 90 and placeholder 0.
 * build() passes the builder to a private constructor, which copies its fields into the config,
 * and getters expose them. The config has no setters, so toBuilder and its aliases copy an
 * existing config back into a Builder to derive a variant. The nested DiskCache and LoadPriority
 * enums each wrap a Glide DiskCacheStrategy or Priority, so callers choose from a fixed set.
 */
package pelvorio.de.tuishuibaoandroid.code.moudle.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

/**
 * The constructor is private, so instances come only from Builder.build. To change an option, copy
 * the config with toBuilder, set the option and build again.
 */
public class ImageLoadConfig {

    /**
     * Width and height are boxed Integers, so unlike the primitive fields they can hold null.
     */
    private Integer width;
    private Integer height;
    private boolean cacheEnabled;
    private int sampleSize;
    private ImageEffect transform;
    private int placeholderId = 0;
    private boolean crossFade;
    private boolean centerCrop;
    private boolean rounded;
    private DiskCache diskCache;
    private float sizeMultiplier;
    private String url;
    private Transformation<Bitmap> transformation;
    private Options decodeOptions;
    private RequestListener requestListener;
    private Integer timeout;
    private LoadPriority priority;
    private boolean onlyRetrieveFromCache;
    private boolean preload;
    private boolean lazyLoad;
    private boolean dontAnimate;
    private boolean skipAnimation;
    private int quality;
    private String format;
    private Integer errorResId;

    public int getPlaceholderId() {
        return placeholderId;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public Integer getHeight() {
        return height;
    }

    public Options getDecodeOptions() {
        return decodeOptions;
    }

    public Integer getWidth() {
        return width;
    }

    public LoadPriority getPriority() {
        return priority;
    }

    public Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    public static class ImageEffect {
        // always throws a NullPointerException
        public int getMode() {
            throw null;
        }
    }

    public ImageEffect getTransform() {
        return transform;
    }

    /**
     * Copies all 25 fields into a new Builder, so a caller can change a few options and build a
     * variant. Reference fields such as transformation, decodeOptions and requestListener end up
     * shared with param, not cloned. param must not be null, or the first field read throws
     * NullPointerException.
     */
    public static Builder toBuilder(ImageLoadConfig param) {
        Builder b = new Builder();
        b.width = param.width;//图片宽
        b.height = param.height;//图片高
        b.cacheEnabled = param.cacheEnabled;//缓存
        b.sampleSize = param.sampleSize;//压缩比
        b.transform = param.transform;//图像效果【添加到ImageView之前】
        b.placeholderId = param.placeholderId;//占位图
        b.crossFade = param.crossFade;//淡出渐变效果
        b.centerCrop = param.centerCrop;//图片CENTER CROP
        b.rounded = param.rounded;//是否圆形
        b.diskCache = param.diskCache;//缓存
        b.sizeMultiplier = param.sizeMultiplier;
        b.url = param.url;//网络链接
        b.transformation = param.transformation;
        b.decodeOptions = param.decodeOptions;
        b.requestListener = param.requestListener;
        b.timeout = param.timeout;
        b.priority = param.priority;
        b.preload = param.preload;
        b.lazyLoad = param.lazyLoad;
        b.dontAnimate = param.dontAnimate;
        b.onlyRetrieveFromCache = param.onlyRetrieveFromCache;
        b.skipAnimation = param.skipAnimation;
        b.quality = param.quality;
        b.format = param.format;
        b.errorResId = param.errorResId;
        return b;
    }

    /** The same as toBuilder, under the names the callers use. */
    public static Builder newBuilder(ImageLoadConfig param) {
        return toBuilder(param);
    }

    /**
     * Another alias of toBuilder.
     */
    public static Builder builder(ImageLoadConfig param) {
        return toBuilder(param);
    }

    /**
     * Another alias of toBuilder.
     */
    public static Builder parseBuilder(ImageLoadConfig param) {
        return toBuilder(param);
    }

    /** A fresh builder with the defaults; the context is not needed to build a config. */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Same as newBuilder(Context): the context is ignored and the builder starts from its field
     * defaults.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public Integer getErrorResId() {
        return errorResId;
    }

    /**
     * Reached only through Builder.build. Values are copied, so calling a builder setter after
     * build leaves this config unchanged. Objects behind reference fields are still shared.
     */
    private ImageLoadConfig(Builder param) {
        this.width = param.width;
        this.height = param.height;
        this.cacheEnabled = param.cacheEnabled;
        this.sampleSize = param.sampleSize;
        this.transform = param.transform;
        this.placeholderId = param.placeholderId;
        this.crossFade = param.crossFade;
        this.centerCrop = param.centerCrop;
        this.rounded = param.rounded;
        this.diskCache = param.diskCache;
        this.sizeMultiplier = param.sizeMultiplier;
        this.url = param.url;
        this.transformation = param.transformation;
        this.decodeOptions = param.decodeOptions;
        this.requestListener = param.requestListener;
        this.timeout = param.timeout;
        this.priority = param.priority;
        this.onlyRetrieveFromCache = param.onlyRetrieveFromCache;
        this.preload = param.preload;
        this.lazyLoad = param.lazyLoad;
        this.dontAnimate = param.dontAnimate;
        this.skipAnimation = param.skipAnimation;
        this.quality = param.quality;
        this.format = format;
        this.errorResId = param.errorResId;
    }

    public float getSizeMultiplier() {
        return sizeMultiplier;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isOnlyRetrieveFromCache() {
        return onlyRetrieveFromCache;
    }

    /**
     * 是否预加载
     */
    public boolean isPreload() {
        return preload;
    }

    /**
     * 获得格式
     */
    public String getFormat() {
        return format;
    }

    /**
     * 是否启用缓存
     */
    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /**
     * 是否取消淡入淡出
     */
    public boolean isDontAnimate() {
        return dontAnimate;
    }

    /**
     * 是否取消所有动画
     */
    public boolean isSkipAnimation() {
        return skipAnimation;
    }

    /**
     * 是否懒加载
     */
    public boolean isLazyLoad() {
        return lazyLoad;
    }

    public boolean isRounded() {
        return rounded;
    }

    /**
     * Each setter stores one option and returns this, so calls can be chained before build(). A
     * builder can be built more than once, and each build reads its values at that moment.
     */
    public static class Builder {

        private Integer width;
        private Integer height;
        private boolean cacheEnabled;
        private int sampleSize;
        private ImageEffect transform;
        /**
         * The placeholder resource id is 0 when no placeholder is set.
         */
        private int placeholderId = 0;
        private boolean crossFade;
        private boolean centerCrop;
        private boolean rounded;
        /**
         * The disk cache defaults to ALL, which maps to Glide's DiskCacheStrategy.ALL.
         */
        private DiskCache diskCache = DiskCache.ALL;
        private float sizeMultiplier;
        private String url;
        private Transformation<Bitmap> transformation;
        private Options decodeOptions;
        private RequestListener requestListener;

        public Builder setRounded(boolean rounded) {
            this.rounded = rounded;
            return this;
        }

        public Builder setWidth(Integer width) {
            this.width = width;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public Builder setHeight(Integer height) {
            this.height = height;
            return this;
        }

        public Builder setPlaceholderId(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        public Builder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public Builder setDiskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder setPriority(LoadPriority priority) {
            this.priority = priority;
            return this;
        }

        /** The same as setPlaceholderId. */
        public Builder setPlaceHolderResId(Integer placeholderId) {
            return setPlaceholderId(placeholderId);
        }

        /** Image shown when the load fails. */
        public Builder setErrorResId(Integer errorResId) {
            this.errorResId = errorResId;
            return this;
        }

        /** The same as setRounded: the image is cut to a circle. */
        public Builder setCropCircle(boolean cropCircle) {
            return setRounded(cropCircle);
        }

        /** Crop type 1 (the only one callers pass) is a center crop. */
        public Builder setCropType(int cropType) {
            // Any other value turns center crop off; for example, 2 sets centerCrop to false.
            return setCenterCrop(cropType == 1);
        }

        /**
         * The one option callers pass (1) names no setting this config has, so it changes
         * nothing.
         */
        public Builder setOption(int option) {
            return this;
        }

        /**
         * Each call creates a new config from the builder's current values.
         */
        public ImageLoadConfig build(){
            return new ImageLoadConfig(this);
        }

        private Integer timeout;
        /**
         * Loads use HIGH priority unless setPriority changes it.
         */
        private LoadPriority priority =LoadPriority.HIGH;
        private boolean onlyRetrieveFromCache;
        private boolean preload;
        private boolean lazyLoad;
        private boolean dontAnimate;
        private boolean skipAnimation;
        /**
         * Quality starts at 90 for every new builder.
         */
        private int quality = 90;
        private String format;
        private Integer errorResId;
    }

    /**
     * Maps each cache choice to a Glide DiskCacheStrategy: SOURCE to RESOURCE and RESULT to
     * AUTOMATIC. NONE and ALL keep Glide's strategies of the same name.
     */
    public static enum DiskCache{
        NONE(DiskCacheStrategy.NONE),

        SOURCE(DiskCacheStrategy.RESOURCE),

        RESULT(DiskCacheStrategy.AUTOMATIC),

        ALL(DiskCacheStrategy.ALL);

        private DiskCacheStrategy strategy;

        DiskCache(DiskCacheStrategy strategy){
            this.strategy = strategy;
        }

        public DiskCacheStrategy getStrategy() {
            return strategy;
        }
    }

    /**
     * Maps one-to-one onto Glide's Priority values; getPriority returns the Glide constant to pass
     * to a request.
     */
    public static enum LoadPriority {
        LOW(Priority.LOW),
        NORMAL(Priority.NORMAL),
        HIGH(Priority.HIGH),
        IMMEDIATE(Priority.IMMEDIATE);

        private Priority priority;

        LoadPriority(Priority priority) {
            this.priority = priority;
        }

        public Priority getPriority() {
            return priority;
        }
    }

    public RequestListener getRequestListener() {
        return requestListener;
    }

    /**
     * Success and failure notification for a load; neither method takes arguments, so the receiver
     * gets no image or error detail.
     */
    public static interface Callback {
        void onSuccess();

        void onError();
    }

}
