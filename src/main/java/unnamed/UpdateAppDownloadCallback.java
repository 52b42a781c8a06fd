/*
 * parseResponse does the writing on whatever thread the base ResponseParser calls it from and
 * posts progress to the main looper, where inProgress hands it to the FileCallback; onBefore,
 * onResponse and onError pass straight through.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import pelvorio.de.tuishuibaoandroid.code.utils.UpdateAppHttpUtil;

/**
 * Saves a downloaded APK as path/fileName, reporting the progress, the file or the error to the
 * update library.
 */
public class UpdateAppDownloadCallback extends ResponseParser<File> {
    public final UpdateAppHttpUtil httpUtil;
    public final String path;
    public final String fileName;
    public final HttpManager.FileCallback callback;

    public UpdateAppDownloadCallback(UpdateAppHttpUtil httpUtil, String path, String fileName,
                                     HttpManager.FileCallback callback) {
        this.httpUtil = httpUtil;
        this.path = path;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onBefore(Request request, int id) {
        callback.onBefore();
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        callback.onProgress(progress, total);
    }

    @Override
    public File parseResponse(Response res, int id) throws IOException {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = new File(path);
        // A directory that is missing and cannot be made fails the download with IOException
        // before any file is opened.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + path);
        }
        File file = new File(dir, fileName);
        // OkHttp reports -1 when the length is unknown, so the fraction below falls back to 0
        // instead of going negative.
        long total = res.body().contentLength();
        long sum = 0;
        byte[] buf = new byte[2048];
        // try-with-resources closes both streams even when a read or write throws.
        try (InputStream in = res.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // Fraction done, for example 4096 of 10000 bytes gives 0.4096; total is
                // effectively final, which lets the lambda capture it.
                final float progress = total > 0 ? sum * 1.0f / total : 0;
                // Posted rather than called, so onProgress runs on the main looper; there is one
                // post for each chunk of at most 2048 bytes.
                main.post(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }

    @Override
    public void onResponse(File file, int id) {
        callback.onResponse(file);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        callback.onError(e.getMessage());
    }
}
