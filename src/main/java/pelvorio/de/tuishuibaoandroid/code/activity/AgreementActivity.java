/*
 * Shows an agreement page in a WebView and blocks leaving the screen until the user confirms it.
 * The confirm button asks the presenter to record the agreement. When the presenter reports the
 * saved user, the user is stored through the application instance and the activity finishes. The
 * back key and the back icon both go to onBackPressed, which only shows a toast, so confirming is
 * the only way out shown here.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.AgreementWebViewClient;
import unnamed.LoadingView2;
import unnamed.RepositoryModule;
import unnamed.UserPreferences;
import unnamed.UserPresenter;

public class AgreementActivity extends BaseMvpActivity<UserPresenter> implements LoadingView2,View.OnClickListener {

    @BindView(R.id.webView)
    public WebView webView;


    @BindView(R.id.confirm)
    public Button confirm;

    @BindView(R.id.leftIcon)
    public ImageView leftIcon;
    @Override
    public void showMessage(String msg) {
        // This forwards presenter messages to a toast; it is the only error feedback this screen
        // gives.
        showToast(msg);
    }

    @Override
    public void onUserSaved(UserModel model) {
        // The user is saved with the application instance as context rather than the activity,
        // which is about to finish.
        UserPreferences.saveUser(Tuishuibao.getInstance(),model);
        finish();
    }

    public final void requestAgreement(){
        // The presenter gets no arguments. It works out which user is agreeing on its own, and
        // answers through onUserSaved or showMessage.
        mPresenter.confirmAgreement();
    }

    public final void bindClickListeners(){
        confirm.setOnClickListener(this);
        leftIcon.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The web view is configured and starts loading before the click listeners are attached.
        setupWebView();
        bindClickListeners();
    }

    @Override
    public void injectComponent() {
        // inject fills mPresenter, so setView must follow it. Before this point the presenter is
        // null.
        ActivityComponent3.Builder builder = ActivityComponent3.builder();
        builder.getAppModule(this.getApplicationComponent());
        builder.repositoryModule(new RepositoryModule());
        ActivityComponent3 component = builder.build();
        component.inject(this);
        mPresenter.setView(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        WebSettings webSettings = webView.getSettings();

        webSettings.setDomStorageEnabled(true); //DOM Storage
        // The app cache is capped at 8 MB (1024 * 1024 * 8 = 8,388,608 bytes) and stored under the
        // activity's cache directory.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        //设置缓存目录
        String appCacheDir = this.getCacheDir().getPath();

        webSettings.setAppCachePath(appCacheDir);
        //启动缓存
        webSettings.setAllowContentAccess(true);
        webSettings.setAppCacheEnabled(true);
        //设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 支持缩放
        webSettings.setSupportZoom(true);
        // 将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        // GBK is used as the default encoding for pages that declare no charset.
        webSettings.setDefaultTextEncodingName("GBK");

        webSettings.setLoadsImagesAutomatically(true);
        // 启用js功能
        webSettings.setJavaScriptEnabled(true);
        // 渲染的模式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webView.loadUrl("https://www.taxrefund.example/guideAV.html");
        webView.setWebViewClient(new AgreementWebViewClient(this));
    }

    @Override
    public void onBackPressed() {
        // This deliberately does not call super, so the system back key never finishes the
        // activity. The only effect is a reminder to read the agreement.
        showToast(R.string.please_read_carefully);
    }


    @Override
    public void onClick(View view) {
        // Both views share this one listener and are told apart by id. Any other id is ignored.
        switch (view.getId()){
            case R.id.confirm:
                requestAgreement();
                break;
            case R.id.leftIcon:
                onBackPressed();
                break;
        }
    }


}
