package pelvorio.de.tuishuibaoandroid.code.moudle.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.GlideModule;

/**
 * Glide configuration hook; the second override leaves the registry unchanged, so only the sizes
 * below differ from the defaults.
 */
public class CusGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();   //获取系统分配给应用的总内存大小
        // One eighth of the heap ceiling, e.g. 256 MiB max gives 32 MiB; the same figure is passed
        // again below.
        int memoryCacheSize = maxMemory / 8;   //设置图片内存缓存占用八分之一
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));
        //设置内磁盘缓存大小
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        String externalCacheDirPath = externalCacheDir.getPath();
        // 30 * 1024 * 1024 = 31,457,280 bytes (30 MiB) under a "glide" folder in the external
        // cache directory, or the internal one when external storage is unavailable.
        builder.setDiskCache(new DiskLruCacheFactory(externalCacheDirPath, "glide", 30 * 1024 * 1024));
        // 设置Bitmap内存复用池
        builder.setBitmapPool(new LruBitmapPool(memoryCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide r, Registry registry) {
        // no custom components are registered
    }
}
