package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.WebViewActivity;

/**
 * Frees the screen's web view once its zoom controls can no longer show.
 */
public class WebViewDestroyTask implements Runnable {
    public final WebViewActivity activity;

    public WebViewDestroyTask(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.webView.destroy();
    }
}
