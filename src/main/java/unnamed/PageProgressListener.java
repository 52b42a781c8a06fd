package unnamed;

import android.webkit.WebView;

/**
 * 页面加载的进度监听
 */
public interface PageProgressListener {
    /**
     * 显示页面加载进度
     */
    void reportProgress(WebView webView, int progress);
}
