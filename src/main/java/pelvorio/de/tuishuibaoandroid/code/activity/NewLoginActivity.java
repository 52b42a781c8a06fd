/*
 * Entry screen offering WeChat, Weibo, password login and registration. initContentView calls
 * AppManager's killAll with this class and subscribes to RxBus events for AuthCodeRequest; that
 * subscription lasts until onDestroy. Weibo login completes through ThirdPartyAuthListener and
 * onActivityResult, while WeChat login sends a SendAuth request. A valid Weibo token goes to
 * LoginPresenter. showUser saves the returned user and opens either the passport scan screen or
 * the main screen.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.BaseSsoHandler;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.AppManager;
import pelvorio.de.tuishuibaoandroid.code.common.Constants;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.wxapi.WXEntryActivity;

import unnamed.ActivityComponent3;
import unnamed.AccessToken;
import unnamed.AuthCallback;
import unnamed.AuthCodeRequest;
import unnamed.AuthResponse;
import unnamed.ExitHandler;
import unnamed.LoginEventSubscriber;
import unnamed.LoginPresenter;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.UserPreferences;
import unnamed.UserView;
import unnamed.WeiboSsoHandler;
import unnamed.WeiboSsoUtils;

public class NewLoginActivity extends BaseMvpActivity<LoginPresenter> implements UserView {

    /**
     * Set by the first back press; while it is true, the next back press leaves the screen.
     */
    public boolean exitPressed = false;

    /**
     * Null until startWeiboLogin runs; onActivityResult forwards results only when it is set.
     */
    public WeiboSsoHandler ssoHandler;

    /**
     * Kept so onDestroy can unsubscribe from RxBus.
     */
    public Subscription subscription;

    public AuthInfo authInfo;

    /**
     * Filled by onAuthSuccess before its validity is checked.
     */
    public AccessToken accessToken;

    public final void subscribeLoginEvent() {
        RxBus rxBus = RxBus.getInstance();
        // The event class is registered before subscribing, and LoginEventSubscriber handles what
        // arrives.
        rxBus.register(AuthCodeRequest.class);
        subscription = rxBus.subscribe(new LoginEventSubscriber(this));
    }

    public final void startWeiboLogin() {
        authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "https://api.weibo.com/oauth2/default.html", "email");
        WeiboSsoUtils.install(this, authInfo);
        ssoHandler = new WeiboSsoHandler(this);
        ssoHandler.authorize(new ThirdPartyAuthListener());
    }

    public final void startWechatLogin() {
        WXEntryActivity.setOpenIdRequest(false);
        // Reuses the shared API instance; a new one is created and registered with the app id only
        // when that is null.
        IWXAPI api = Tuishuibao.wxApi;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Without the WeChat app installed, a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            showToast(R.string.weixin_not_installed);
            return;
        }
        // Each request gets a fresh random UUID as its state; scope snsapi_userinfo asks for user
        // info access.
        final String state = UUID.randomUUID().toString();
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        AppManager.getAppManager().killAll(NewLoginActivity.class);
        subscribeLoginEvent();
    }

    @Override
    public void injectComponent() {
        ActivityComponent3.Builder builder = ActivityComponent3.builder();
        builder.getAppModule(getApplicationComponent());
        builder.repositoryModule(new RepositoryModule());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_login_page;
    }

    @Override
    public void showError(Throwable e) {

    }

    @OnClick({R.id.ll_login_wechat, R.id.ll_login_weibo, R.id.bt_login, R.id.bt_regist})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login_wechat:
                startWechatLogin();
                break;
            case R.id.ll_login_weibo:
                startWeiboLogin();
                break;
            case R.id.bt_login:
                startActivity(LoginActivity.class);
                break;
            case R.id.bt_regist:
                startActivity(RegistActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the SSO result to the Weibo handler, which starts the auth callbacks below.
        BaseSsoHandler handler = ssoHandler;
        if (handler != null) {
            handler.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (exitPressed)
            super.onBackPressed();
        else {
            exitPressed = true;
            showToast(R.string.press_again_to_exit);
            // ExitHandler runs on the main thread after 3000 ms.
            new Handler().postDelayed(new ExitHandler(NewLoginActivity.this), 3000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void showUser(UserModel userModel) {
        // Both branches save the user. A first-time user goes to passport scanning with a boolean
        // extra set to true; anyone else goes to MainActivity.
        if (userModel.isFirstBlood()) {
            UserPreferences.saveUser(getApplicationContext(), userModel);
            Intent intent = new Intent(getApplicationContext(), PassportScanActivity.class);
            intent.putExtra("\u00efs_from_regist", true);
            startActivity(intent);
        } else {
            UserPreferences.saveUser(getApplicationContext(), userModel);
            startActivity(MainActivity.class);
        }
        // The screen closes in either branch, after the next activity has been started.
        this.finish();
    }

    class ThirdPartyAuthListener implements AuthCallback {

        @Override
        public void onAuthSuccess(AccessToken token) {
            // The token is handled on the main thread before it is stored and passed to the
            // presenter.
            Observable.just(token)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(accessToken -> {
                        NewLoginActivity.this.accessToken = accessToken;
                        // Only a valid token triggers login; the third argument is passed as null.
                        if (NewLoginActivity.this.accessToken.isValid()) {
                            mPresenter.loginWithThirdParty(Constants.ThirdParty.weibo,
                                    "YOUR_WEIBO_APP_ID",
                                    null,
                                    NewLoginActivity.this.accessToken.getToken(),
                                    NewLoginActivity.this.accessToken.getUid(),
                                    NewLoginActivity.this);
                        }
                    });
        }

        @Override
        public void onAuthError(AuthResponse errorMessage) {
            String code = errorMessage.getErrorCode();
            String message = getString(R.string.weibosdk_demo_toast_auth_failed);
            // With code "X1", the toast shows the failure text, a new line, then "Obtained the
            // code: X1". A null or empty code leaves only the failure text.
            if (!TextUtils.isEmpty(code)) {
                message = message + "\nObtained the code: " + code;
            }
            showToast(message);
        }

        @Override
        public void cancel() {

        }
    }
}
