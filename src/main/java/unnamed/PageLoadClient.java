/*
 * WebViewClient that has the screen's web view load each followed link itself.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;

/**
 * Keeps every link inside the screen's web view.
 */
public class PageLoadClient extends WebViewClient {
    public final WebViewActivity activity;

    public PageLoadClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading the URL in this same view stops the WebView from handing
        // the link elsewhere.
        view.loadUrl(url);
        return true;
    }
}
