/*
 * Base for running one OkGo request. prepareCall builds the raw OkHttp call exactly once, and
 * enqueueCall hands it to OkHttp with an EnqueueCallback. The cache methods read and write
 * CacheStore entries under the request's cache key. prepareCall must come first, since enqueueCall
 * uses the call it stored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lzy.okgo.cache.CacheEntity;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.request.base.Request;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Response;

public abstract class RequestCallback<T> implements RequestCachePolicy<T> {
    public CacheEntity<T> cacheEntity;
    public Call call;
    public Result2<T> callback;
    /**
     * Volatile, so a write from another thread is visible to prepareCall. If it is set before
     * preparing, the new call is cancelled at once.
     */
    public volatile boolean canceled;
    public boolean executed;
    public volatile int retryCount = 0;
    public Request<T, ? extends Request> request;

    public boolean shouldRetry(Call call, Response response) {
        return false;
    }

    public RequestCallback(Request<T, ? extends Request> request) {
        this.request = request;
    }

    // Lets the enqueue callback store a response in the cache
    public static void callSaveCache(RequestCallback callback, Headers headers, Object o) {
        callback.saveCache(headers, o);
    }

    /**
     * A second call throws HttpException "Already executed!", and synchronized stops two threads
     * from both passing the check.
     */
    public synchronized Call prepareCall() throws Throwable {
        if (this.executed) {
            throw HttpException.COMMON("Already executed!");
        }
        this.executed = true;
        this.call = this.request.getRawCall();
        if (this.canceled) {
            this.call.cancel();
        }
        return this.call;
    }

    public void enqueueCall() {
        this.call.enqueue(new EnqueueCallback(this));
    }

    @Override // unnamed.RequestCachePolicy
    public CacheEntity<T> getCacheEntity() {
        // A missing cache key defaults to the base URL with the URL parameters appended, and a
        // missing mode defaults to NO_CACHE. Both defaults are written back to the request.
        if (this.request.getCacheKey() == null) {
            this.request.cacheKey(UrlUtils.appendParams(this.request.getBaseUrl(), this.request.getParams().urlParamsMap));
        }
        if (this.request.getCacheMode() == null) {
            this.request.cacheMode(CacheMode.NO_CACHE);
        }
        CacheMode cacheMode = this.request.getCacheMode();
        if (cacheMode != CacheMode.NO_CACHE) {
            this.cacheEntity = (CacheEntity<T>) CacheStore.getInstance().get(this.request.getCacheKey());
            CacheHeaderUtils.applyCacheHeaders(this.request, this.cacheEntity, cacheMode);
            if (this.cacheEntity != null && this.cacheEntity.checkExpire(cacheMode, this.request.getCacheTime(), System.currentTimeMillis())) {
                this.cacheEntity.setExpire(true);
            }
        }
        // Only a usable entry is returned. A missing, expired, data-less or header-less entry
        // gives null.
        if (this.cacheEntity == null || this.cacheEntity.isExpire() || this.cacheEntity.getData() == null || this.cacheEntity.getResponseHeaders() == null) {
            this.cacheEntity = null;
        }
        return this.cacheEntity;
    }

    public final void saveCache(Headers headers, T t) {
        // NO_CACHE requests and Bitmap results are never stored. When createCacheEntity returns
        // null, the key is removed instead of replaced.
        if (this.request.getCacheMode() == CacheMode.NO_CACHE) {
            return;
        }
        if (t instanceof Bitmap) {
            return;
        }
        CacheEntity entity = CacheHeaderUtils.createCacheEntity(headers, t, this.request.getCacheMode(), this.request.getCacheKey());
        if (entity == null) {
            CacheStore.getInstance().remove(this.request.getCacheKey());
        } else {
            CacheStore.getInstance().replace(this.request.getCacheKey(), entity);
        }
    }

    public void runOnMainThread(Runnable runnable) {
        NetworkClient.getInstance().getMainHandler().post(runnable);
    }
}
