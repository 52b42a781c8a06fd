/*
 * Compresses the selected images and uploads them, reporting the outcome to ImageModelSubscriber.
 * The path list goes through Luban compression into the cache directory, then becomes multipart
 * parts named "imgs", then is uploaded by uploadService with classifyId. The work runs on an io
 * thread, results arrive on the main thread, and the subscription ends when the activity reaches
 * DESTROY.
 */
package unnamed;

import android.text.TextUtils;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

public class ImageUploadPresenter extends BaseAbstractPresenter<ImageView2> {
    public ImageCache uploadService;

    public ImageUploadPresenter() {
    }

    public static ImageView2 getUploadView(ImageUploadPresenter presenter) {
        return presenter.mView;
    }

    public static ImageView2 getCompressView(ImageUploadPresenter presenter) {
        return presenter.mView;
    }

    //检测图片大小进行压缩后上传
    public void uploadImages( long classifyId, List<String> file, BaseActivity context) {
        // When the network check fails, no compression or upload starts.
        if(!checkNetWork()){
            return;
        }

        // Because of subscribeOn(Schedulers.io()), the compression inside this map runs off the
        // main thread.
        Observable.just(file).map(list -> {
            try {
                Luban.Builder compressor = Luban.with(context.getApplicationContext());
                compressor.load(list);
                compressor.setTargetDir(context.getCacheDir().getAbsolutePath());
                // 300 is Luban's size threshold in KB: files smaller than that are not compressed.
                compressor.ignoreBy(300);
                // Empty paths and paths ending in ".gif" (in any letter case) are not compressed.
                compressor.filter(path -> !TextUtils.isEmpty(path)&&!path.toLowerCase().endsWith(".gif"));
                return compressor.get();
            } catch (IOException e) {
                e.printStackTrace();
                // On an IOException the trace is printed and null is passed on to createParts
                // instead of reaching the subscriber's error path.
                return null;
            }
        }).map(files -> RequestBodyFactory.createParts("imgs", files))
                .flatMap(requestBodyMap -> uploadService.upload( classifyId, requestBodyMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(context.lifecycle(), ActivityEvent.DESTROY))
                .subscribe(new ImageModelSubscriber(ImageUploadPresenter.this, mView));

    }
}
