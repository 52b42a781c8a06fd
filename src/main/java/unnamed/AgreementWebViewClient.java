/*
 * Loads each link the agreement page follows in the same WebView, so the page is not handed to
 * another app.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;

/**
 * Keeps the agreement's links inside the agreement page.
 */
public class AgreementWebViewClient extends WebViewClient {
    public final AgreementActivity activity;

    public AgreementWebViewClient(AgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true marks the load as handled, so the WebView does not load the URL itself as
        // well.
        return true;
    }
}
