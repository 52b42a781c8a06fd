/*
 * Drives a password-reset screen with two modes: by phone, where a verification code is requested
 * and then submitted with a new password, or by email, where only the address is sent. Clicks are
 * routed through onClick to validation methods. Each of these shows a toast and stops at the first
 * bad field, or else hands the request to the presenter with this activity as the view. The
 * presenter answers through the VerificationView callbacks, which show toasts and close the screen
 * on success. A bus subscription made in initContentView is kept in a field and cancelled in
 * onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.EOFException;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

import unnamed.CountdownHandler;
import unnamed.CountdownTask2;
import unnamed.ActivityComponent3;
import unnamed.EmailValidator;
import unnamed.ImagePresenter;
import unnamed.LoginEvent;
import unnamed.RepositoryModule;
import unnamed.ResetEventAction;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.VerificationView;

public class ResetActivity extends BaseMvpActivity<ImagePresenter> implements VerificationView {
    /**
     * Email or Phone
     */
    public boolean phoneMode = true;

    // region views
    @BindView(R.id.phone_view)
    public RelativeLayout phoneView;
    @BindView(R.id.tv_verify_code)
    public TextView verifyCode;
    @BindView(R.id.by_phone)
    public TextView byPhone;
    @BindView(R.id.by_email)
    public TextView byEmail;
    @BindView(R.id.country_code_text)
    public TextView countryCodeText;

    // phone
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.et_email)
    public EditText etEmail;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    // endregion

    public int countdown = 60;

    /**
     * Built with a reference to this activity; getCountdownHandler hands it to code outside the
     * class.
     */
    public Handler countdownHandler = new CountdownHandler(this);
    public NationalityModel nationality;

    @Override
    public void injectComponent() {
        // mPresenter is filled in by this injection, so setView can only be called after it.
        ActivityComponent3.builder().getAppModule(getApplicationComponent())
                .repositoryModule(new RepositoryModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The subscription made here is the one onDestroy later cancels.
        subscribeEvents();
    }

    @OnClick({R.id.tv_verify_code, R.id.close_view, R.id.by_phone, R.id.by_email, R.id.country_code_text, R.id.btn_reset_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_verify_code:
                sendVerificationCode();
                break;
            // email or phone choose
            case R.id.by_phone:
                setPhoneMode(true);
                break;
            case R.id.by_email:
                setPhoneMode(false);
                break;
            case R.id.country_code_text:
                startActivity(NationalityActivity.class);
                break;
            case R.id.btn_reset_submit:
                // In email mode the phone, code and password fields are hidden, so only the email
                // address is validated.
                if (phoneMode) submitPhoneReset();
                else submitEmailReset();
                break;
            case R.id.close_view:
                finish();
                break;
        }
    }

    public final void sendVerificationCode() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_input_phone);
            return;
        } else if (StringUtils.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils.isPhoneNumber(phone)) {
                showToast(R.string.illegal_phone);
                return;
            }
        }
        // The full number is plain concatenation, e.g. country code "+49" and phone "1512345" give
        // "+491512345", with no separator.
        mPresenter.sendVerificationCode(countryCodeText.getText().toString() + phone, this);
        // The button is locked and the countdown started right after the request is issued,
        // without waiting for its result.
        String countdownText = String.format(getResources().getString(R.string.resend_countdown), countdown);
        verifyCode.setText(countdownText);
        // Made unclickable so a second code cannot be requested while the countdown thread runs.
        verifyCode.setClickable(false);
        new Thread(new CountdownTask2(this)).start();
    }

    public final void setPhoneMode(boolean phone) {
        this.phoneMode = phone;
        // Phone mode shows the country-code row, code and password fields and hides email; email
        // mode is the exact inverse, and the two tab colours swap to mark the active one.
        if (phone) {
            byPhone.setTextColor(getResources().getColor(R.color.tag_text_checked));
            byEmail.setTextColor(getResources().getColor(R.color.tab_normal));
            phoneView.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
            etCode.setVisibility(View.VISIBLE);
            etPwd.setVisibility(View.VISIBLE);
        } else {
            byPhone.setTextColor(getResources().getColor(R.color.tab_normal));
            byEmail.setTextColor(getResources().getColor(R.color.tag_text_checked));
            phoneView.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
            etCode.setVisibility(View.GONE);
            etPwd.setVisibility(View.GONE);
        }
    }

    public final void submitPhoneReset() {
        String phone = etPhone.getText().toString();
        String code = etCode.getText().toString();
        // Only the password is trimmed; the phone and code are used as typed.
        String pwd = etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.please_input_phone);
            return;
        } else if (StringUtils.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils.isPhoneNumber(phone)) {
                showToast(R.string.illegal_phone);
                return;
            }
        }
        // Checks run in the order phone, code, password, and the first failure returns, so one tap
        // shows at most one message.
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.code_not_empty);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast(R.string.please_input_pwd);
            return;
        }
        mPresenter.resetPasswordByTelephone(countryCodeText.getText().toString() + phone, code, pwd, this);
    }

    public final void submitEmailReset() {
        String email = etEmail.getText().toString().trim();
        // Because isEmpty is checked first, the validator never receives an empty string; both
        // failures share one toast.
        if (TextUtils.isEmpty(email) || !EmailValidator.isValidEmail(email)) {
            showToast(R.string.general_input_email_address);
        } else {
            mPresenter.resetPasswordByEmail(email, this);
        }
    }

    public final void subscribeEvents() {
        RxBus rxBus = RxBus.getInstance();
        // LoginEvent is registered with the bus before subscribing, and ResetEventAction is given
        // this activity.
        rxBus.register(LoginEvent.class);
        subscription = rxBus.subscribe(new ResetEventAction(this));
    }

    /**
     * Null until subscribeEvents runs, which is why onDestroy checks it before unsubscribing.
     */
    public Subscription subscription;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            // After this no further bus events reach ResetEventAction.
            subscription.unsubscribe();
        }
    }

    // region api response
    @Override
    public void onVerificationSuccess(VerficationModel data) {
        showToast(R.string.server_auth_error);
        // The received code is copied into the code field only when the is_debug resource is true
        // and data is non-null.
        if (getResources().getBoolean(R.bool.is_debug) && null != data) {
            etCode.setText(data.getVerificationCode());
        }
    }

    @Override
    public void onAuthError(Throwable e) {
        showToast(R.string.auth_failed);
    }

    @Override
    public void onVerificationError(Throwable e) {
        // An EOFException gets its own message; any other failure shows the system-busy text.
        if (e instanceof EOFException) showToast(R.string.server_auth_error);
        else showToast(R.string.system_busy);
    }

    @Override
    public void onResetError(Throwable e) {
        // Only an HttpException produces a toast here; any other Throwable passes silently.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A null message shows the unknown-network toast, and the status code is then still
            // checked, so a second toast can follow.
            if (httpException.getMessage() == null) {
                showToast(R.string.network_error_unknown);
            }
            int statusCode = httpException.response().code();
            // For status 401 the body is matched against the wrong_account string; an empty body,
            // no match or a read failure all fall back to reset_failed, as does any other status.
            if (statusCode == 401) {
                try {
                    // The text searched is the error body of the response.
                    String messageString = httpException.response().errorBody().string();
                    if (TextUtils.isEmpty(messageString)) showToast(R.string.reset_failed);
                    else if (messageString.contains(getResources().getString(R.string.wrong_account))) {
                        showToast(R.string.wrong_account);
                    } else {
                        showToast(R.string.reset_failed);
                    }

                } catch (Exception ignore) {
                    showToast(R.string.reset_failed);
                }
            } else {
                showToast(R.string.reset_failed);
            }
        }
    }

    @Override
    public void onUserLoaded(UserModel userModel) {
        showToast(R.string.reset_success);
        finish();
    }

    @Override
    public void onCodeRejected() {
        showToast(R.string.code_not_empty);
    }

    @Override
    public void onResponse(Response<ResponseBody> response) {
        // The address is read again from the field when the response arrives; the response itself
        // is not inspected.
        String emailStr = etEmail.getText().toString().trim();
        String emailSentTipStr = String.format(getResources().getString(R.string.email_sent_tip), emailStr);
        showToast(emailSentTipStr);
        finish();
    }
    // endregion

    public static int setCountdown(ResetActivity activity, int countdown) {
        // Returns the value it stores; the next sendVerificationCode formats whatever is stored
        // here.
        activity.countdown = countdown;
        return countdown;
    }

    public static int getCountdown(ResetActivity activity) {
        return activity.countdown;
    }

    /**
     * Replaces the stored nationality on the given activity and returns it.
     */
    public static NationalityModel setNationality(ResetActivity activity, NationalityModel nationality) {
        activity.nationality = nationality;
        return nationality;
    }

    /**
     * Static accessors take the activity as an argument, letting code outside the class reach its
     * fields.
     */
    public static Handler getCountdownHandler(ResetActivity activity) {
        return activity.countdownHandler;
    }

    public static NationalityModel getNationality(ResetActivity activity) {
        return activity.nationality;
    }
}
