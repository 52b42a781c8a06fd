/*
 * Sign-in screen where the user logs in with either a phone number plus country code or an email
 * address, each with a password. onClick routes the taps. Submit checks the inputs of the active
 * mode and passes them to the injected presenter's login, which answers through showUser or
 * showError. isPhoneLogin is the shared state that decides which inputs are visible and which
 * submit path runs. injectComponent sets the presenter's view, so it must run before the presenter
 * is used. The RxBus subscription made during content setup is released in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.EmailValidator;
import unnamed.LoginEvent;
import unnamed.LoginEventHandler;
import unnamed.LoginPresenter;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.UserPreferences;
import unnamed.UserView;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements UserView {

    @BindView(R.id.by_phone)
    public TextView byPhone;
    @BindView(R.id.by_email)
    public TextView byEmail;
    @BindView(R.id.phone_view)
    public RelativeLayout phoneView;
    @BindView(R.id.country_code_text)
    public TextView countryCodeText;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    @BindView(R.id.right_text)
    public TextView rightText;

    public final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Phone mode is the default; switchLoginMode changes this flag together with which input is
     * visible.
     */
    public boolean isPhoneLogin = true;

    public int countdownSeconds = 60;
    public NationalityModel nationality;
    public Subscription subscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void injectComponent() {
        // Builds the dependency component and injects this activity, which fills mPresenter;
        // setView then lets the presenter call back into this UserView.
        ActivityComponent3.builder()
                .appModule(getApplicationComponent())
                .repositoryModule(new RepositoryModule())
                .build().inject(this);

        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        subscribeEvents();
        // Hidden here, so the right_text click path to ChangeServerActivity cannot be tapped while
        // the view stays gone.
        rightText.setVisibility(View.GONE);
    }

    public final void subscribeEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.ofType(LoginEvent.class);
        // The returned subscription is stored so onDestroy can unsubscribe the handler, which was
        // given this activity.
        subscription = rxBus.subscribe(new LoginEventHandler(this));
    }

    @OnClick({R.id.iv_back, R.id.by_phone, R.id.by_email, R.id.country_code_text, R.id.submit, R.id.forgot_password, R.id.right_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                finish();
                break;
            case R.id.by_phone://手机登录
                switchLoginMode(true);
                break;
            case R.id.by_email://邮箱登录
                switchLoginMode(false);
                break;
            case R.id.country_code_text://选择国家区号
                startActivity(NationalityActivity.class);
                break;
            case R.id.submit://登录按钮
                // The path is chosen from isPhoneLogin alone, so whatever is in the hidden input
                // is ignored.
                if (isPhoneLogin) submitPhoneLogin();
                else submitEmailLogin();
                break;
            case R.id.forgot_password://忘记密码
                startActivity(ResetActivity.class);
                break;
            case R.id.right_text:
                startActivity(ChangeServerActivity.class);
                break;
        }
    }

    @OnTextChanged(value = {R.id.et_phone, R.id.et_email}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable edt) {
        // Editing either the phone or the email field clears the password, so it must be typed
        // again after the identifier changes.
        etPwd.setText(null);
    }

    /**
     * Both branches also clear the password, so switching modes always empties it.
     */
    public final void switchLoginMode(boolean isPhoneMode) {//切换登录模式
        isPhoneLogin = isPhoneMode;
        if (isPhoneMode) {
            byPhone.setTextColor(getResources().getColor(R.color.gold));
            byEmail.setTextColor(getResources().getColor(R.color.bgCommon));
            phoneView.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
            etPwd.setText(null);
        } else {
            byPhone.setTextColor(getResources().getColor(R.color.bgCommon));
            byEmail.setTextColor(getResources().getColor(R.color.gold));
            phoneView.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
            etPwd.setText(null);
        }
    }

    //手机登录
    public final void submitPhoneLogin() {
        String phone = etPhone.getText().toString();
        String password = etPwd.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.error_blank_phone);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.error_blank_password);
            return;
        }
        // The number format is checked only when StringUtils.equalsTrimmed matches the country
        // code text against +86; with any other code the number is sent as typed.
        if (StringUtils.equalsTrimmed("+86", countryCodeText.getText().toString())) {//中国大陆
            if (!StringUtils.isPhoneNumber(phone)) {
                showToast(R.string.error_invalid_phone_number);
                return;
            }
        }
        // The identifier is the country code text joined directly to the number, for example "+86"
        // and "123" give "+86123"; email is passed as null.
        mPresenter.login(countryCodeText.getText().toString() + phone, null, password, this);
    }

    //邮箱登录
    public final void submitEmailLogin() {
        String email = etEmail.getText().toString().trim();
        // A blank or malformed email returns before the password is checked, so at most one toast
        // shows per tap.
        if (TextUtils.isEmpty(email) || !EmailValidator.isEmail(email)) {
            showToast(R.string.email_format_error);
            return;
        }
        String password = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.error_empty_password);
            return;
        }
        // Phone is null here, so the presenter receives only the email as the identifier.
        mPresenter.login(null, email, password, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because subscription stays null until subscribeEvents has run.
        if (null != subscription) subscription.unsubscribe();
    }

    @Override
    public void showError(Throwable e) {
        hideLoading();
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A 401 response shows the invalid-credential message. Other HTTP errors and non-HTTP
            // failures show the exception's own message.
            if (httpException.code() == 401) {
                showToast(R.string.warning_invalid_credential);
            } else {
                showToast(e.getMessage());
            }
        } else {
            showToast(e.getMessage());
        }
        // The password is cleared after every error, so a retry needs it typed again.
        etPwd.setText(null);
    }

    @Override
    public void showUser(UserModel userModel) {//登录成功
        // Any one of these sends the user to passport scanning: the first-login flag, or an empty
        // last name, first name or PassID.
        if (userModel.isFirstBlood()
                || TextUtils.isEmpty(userModel.getLastname())
                || TextUtils.isEmpty(userModel.getFirstname())
                || TextUtils.isEmpty(userModel.getPassID())) {//首次登录或任何一个个人信息未填写
            // The user is saved locally in both branches before the next screen starts.
            UserPreferences.saveUser(getApplicationContext(), userModel);
            Intent intent = new Intent(getApplicationContext(), PassportScanActivity.class);
            // Adds a boolean extra under this key to the passport scanning launch.
            intent.putExtra("\u00efs_from_regist", true);
            startActivity(intent);
        } else {//保存用户信息到本地保存
            UserPreferences.saveUser(getApplicationContext(), userModel);
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }
        // Login closes in either case, so back navigation from the next screen does not return
        // here.
        finish();
    }
}
