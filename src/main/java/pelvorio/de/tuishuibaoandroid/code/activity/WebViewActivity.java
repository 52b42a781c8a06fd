/*
 * Shows a web page whose URL and optional title come from the intent extras "url" and "title". The
 * page loads in a configured WebView with a progress bar that is driven by the chrome client and
 * hidden shortly after reaching 100. Back presses and close_view step back through the WebView's
 * history before leaving; left_close finishes at once. Pause and resume are forwarded to the
 * WebView. On destroy it pauses and stops loading, then schedules WebViewDestroyTask after the
 * system zoom-controls timeout.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;

import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.HideViewRunnable;
import unnamed.PageLoadClient;
import unnamed.WebViewDestroyTask;

/**
 * Webview
 */

public class WebViewActivity extends BaseCompatActivity  {

    @BindView(R.id.webView)
    public WebView webView;


    @BindView(R.id.left_close)
    public ImageView close;

    @BindView(R.id.title)
    public TextView tvTitle;


    /**
     * Taken from the "url" intent extra; also readable through the static getUrl.
     */
    public String url;

    /**
     * Calls super.onBackPressed rather than onBackPressed, because this class overrides
     * onBackPressed to call this method.
     */
    public final void navigateBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        this.url = getIntent().getStringExtra("url");

        // Looks up the same view id that WebViewActivity_ViewBinding binds.
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new UrlOverrideClient());
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // 8192 * 1024 = 8,388,608 bytes, an 8 MiB limit for the application cache.
        settings.setAppCacheMaxSize(8192 * 1024);
        settings.setAppCachePath(getCacheDir().getPath());
        // These three calls turn off file-system access and file-URL cross-origin access.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // GBK applies only to pages that do not declare their own charset.
        settings.setDefaultTextEncodingName("GBK");// 设置字符编码
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Set only above API level 21; with this mode an HTTPS page will not load HTTP
        // subresources.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.loadUrl(url);



        String title = getIntent().getStringExtra("title");
        // Without a title extra, tvTitle keeps whatever text the layout gives it.
        if (title != null) {
            tvTitle.setText(title);
        }



        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Starts at 10 so the bar shows some progress before the first callback.
        progressBar.setProgress(10);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // Makes a hidden bar visible again only for progress strictly between 10 and 100.
                // For example, 30 on a later load shows it again, while 10 does not.
                if (newProgress < 100 && newProgress > 10 && progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                progressBar.setProgress(newProgress);

                if (newProgress == 100) {
                    // Waits 500 ms so the full bar is seen before HideViewRunnable runs with this
                    // activity.
                    new Handler().postDelayed(new HideViewRunnable(WebViewActivity.this), 500);
                }

            }
        });

        webView.setWebViewClient(new PageLoadClient(this));
    }

    @Override
    public void onBackPressed() {
        navigateBack();
    }

    @OnClick({R.id.close_view, R.id.left_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                // close_view behaves like the back key, while left_close below ends the screen
                // without walking history.
                navigateBack();
                break;
            case R.id.left_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is paused and stopped after the activity's own destroy, and its final
        // teardown is deferred.
        super.onDestroy();
        webView.onPause();
        webView.stopLoading();



        // The delay equals the system zoom-controls timeout, after which WebViewDestroyTask runs
        // with this activity.
        long delayedTime = ViewConfiguration.getZoomControlsTimeout();
        new Handler().postDelayed(new WebViewDestroyTask(this), delayedTime);
    }

    private class UrlOverrideClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return false;
        }

    }

    /**
     * Static accessor for the URL this activity was started with.
     */
    public static String getUrl(WebViewActivity activity) {
        return activity.url;
    }

    /**
     * Assigned by findViewById in initContentView, not by the binding class.
     */
    public ProgressBar progressBar;



    @Override
    public void onPause() {
        // Forwards the pause so the WebView pauses its own processing along with the activity.
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView's processing that onPause paused.
        webView.onResume();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

}
