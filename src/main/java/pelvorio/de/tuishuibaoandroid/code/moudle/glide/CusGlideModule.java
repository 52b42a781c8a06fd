package pelvorio.de.tuishuibaoandroid.code.moudle.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import java.io.File;

import unnamed.Mr;
import unnamed.ip;
import unnamed.rp;
import unnamed.vn;
import unnamed.vp;
import unnamed.wn;

/**
 * Glide configuration hook; the second override leaves the registry unchanged, so only the sizes
 * below differ from the defaults.
 */
public class CusGlideModule implements Mr {

    @Override
    public void a(Context context, wn builder) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory();   //获取系统分配给应用的总内存大小
        // One eighth of the heap ceiling, e.g. 256 MiB max gives 32 MiB; the same figure is passed
        // again below.
        int memoryCacheSize = maxMemory / 8;   //设置图片内存缓存占用八分之一
        builder.a(new vp(memoryCacheSize));
        //设置内磁盘缓存大小
        File externalCacheDir = context.getExternalCacheDir();
        String externalCacheDirPath = externalCacheDir.getPath();
        // 30 * 1024 * 1024 = 31,457,280 bytes (30 MiB) under a "glide" folder in the external
        // cache directory.
        builder.a(new rp(externalCacheDirPath, "glide", 30 * 1024 * 1024));
        // 设置Bitmap内存复用池
        builder.a(new ip(memoryCacheSize));
    }

    @Override
    public void a(Context context, vn r, Registry registry) {
        // no custom components are registered
    }
}
