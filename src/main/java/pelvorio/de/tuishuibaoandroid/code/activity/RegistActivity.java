/*
 * Runs sign-up in two modes that switchMode toggles: phone (country code, number, SMS code,
 * password twice) or email (address, password twice); both require the agreement box to be ticked.
 * sendVerifyCode asks the presenter to send a code, disables the code button and starts a
 * CountdownTask thread built from this activity, which can use getHandler and getCountdown. When
 * sign-up succeeds, onRegistSuccess saves the user and moves on to passport scanning; the error
 * callbacks show toasts. A LoginEvent bus subscription opened at setup is released in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.io.EOFException;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CheckBoxWithProtocolView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;
import pelvorio.de.tuishuibaoandroid.code.utils.AgreementViewStyleHelper;

import unnamed.ActivityComponent3;
import unnamed.CountdownTask;
import unnamed.EmailValidator;
import unnamed.LoginEvent;
import unnamed.PaymentPresenter;
import unnamed.PaymentView;
import unnamed.PermissionCompat;
import unnamed.RegistCountdownHandler;
import unnamed.RegistEventSubscriber;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.UserPreferences;

/**
 * 窗口:注册
 */

public class RegistActivity extends BaseMvpActivity<PaymentPresenter> implements PaymentView {

    /**
     * Selects which submit path the regist button takes; only switchMode changes it, and it starts
     * in phone mode.
     */
    public boolean isPhoneMode = true;

    @BindView(R.id.phone_view)
    public RelativeLayout phoneView;

    @BindView(R.id.tv_verify_code)
    public TextView verifyCode;

    @BindView(R.id.by_phone)
    public TextView byPhone;

    @BindView(R.id.by_email)
    public TextView byEmail;

    @BindView(R.id.count_code_text)
    public TextView countryCodeText;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.et_code)
    public EditText etCode;

    @BindView(R.id.et_email)
    public EditText etEmail;

    @BindView(R.id.et_pwd)
    public EditText etPwd;

    @BindView(R.id.et_okpwd)
    public EditText etokPwd;

    @BindView(R.id.cb_agreement_cb)
    public CheckBox cbAgreementView;

    @BindView(R.id.protocol_view)
    public CheckBoxWithProtocolView protocolView;

    public Subscription subscription;

    /**
     * Returns the current value and then decrements it, so successive calls yield 60, 59, 58 and
     * so on from the initial value.
     */
    public int getCountdown() {
        return countdown--;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * Starting number of countdown steps; its current value is also put into the send_hint text
     * when a code is sent.
     */
    public int countdown = 60;

    public Handler getHandler() {
        return handler;
    }

    /**
     * Handler bound to this activity, exposed through getHandler.
     */
    public Handler handler = new RegistCountdownHandler(this);

    public NationalityModel getNationality() {
        return nationality;
    }

    public void setNationality(NationalityModel nationality) {
        this.nationality = nationality;
    }

    public NationalityModel nationality;

    @BindView(R.id.regist)
    public TextView regist;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Starts unticked, so the user must actively accept the agreement before regist proceeds.
        cbAgreementView.setChecked(false);
        registerEvents();
        setupAgreement();
    }

    @Override
    public void injectComponent() {
        ActivityComponent3.Builder builder = ActivityComponent3.builder();
        builder.appModule(getApplicationComponent());
        builder.repositoryModule(new RepositoryModule());
        builder.build().inject(this);

        mPresenter.setView(this);
    }

    public final void registerEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(LoginEvent.class);
        subscription = rxBus.subscribe(new RegistEventSubscriber(this));
    }

    /**
     * Any edit to the phone or email field clears both password fields, so passwords entered for
     * one identifier are not reused for another.
     */
    @OnTextChanged(value = {R.id.et_phone, R.id.et_email}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        etPwd.setText(null);
        etokPwd.setText(null);
    }

    @OnClick({R.id.iv_back, R.id.by_phone, R.id.by_email, R.id.regist, R.id.count_code_text, R.id.tv_verify_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.by_phone:
                switchMode(true);
                break;
            case R.id.by_email:
                switchMode(false);
                break;
            case R.id.regist:
                // The agreement is checked before mode dispatch, so no validation runs while it is
                // unticked.
                if (!cbAgreementView.isChecked()) {
                    showToast(R.string.plz_agree_the_protocol);
                } else {
                    if (isPhoneMode) {
                        submitPhoneRegist();
                    } else {
                        submitEmailRegist();
                    }
                }

                break;

            case R.id.count_code_text:
                startActivity(NationalityActivity.class);
                break;

            case R.id.tv_verify_code:
                sendVerifyCode();
                break;

        }
    }

    /**
     * The number format is checked only for the "+86" code (surrounding whitespace ignored); other
     * codes only need a non-empty number. The full number sent is code plus number, e.g. "+86" +
     * "13800000000".
     */
    public final void sendVerifyCode() {
        String telephone = etPhone.getText().toString();

        if (TextUtils.isEmpty(telephone)) {
            showToast(R.string.please_input_phone);
            return;
        }
        if (StringUtils.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils.isPhoneNumber(telephone)) {
                showToast(R.string.illegal_phone);
                return;
            }
        }

        mPresenter.sendVerificationCode(countryCodeText.getText() + telephone, this);

        String text = String.format(getResources().getString(R.string.send_hint), countdown);
        verifyCode.setText(text);
        // The button stays unclickable from here, so repeated taps cannot send more codes while it
        // is disabled.
        verifyCode.setClickable(false);
        new Thread(new CountdownTask(this)).start();
    }

    /**
     * Rules in order: email non-empty and valid, both passwords non-empty after trimming, equal,
     * and 8 to 30 characters inclusive. For example "abc12345" (8) passes and "abc1234" (7) fails;
     * each failure shows one toast and stops.
     */
    public final void submitEmailRegist() {
        String email = etEmail.getText().toString().trim();
        if ((TextUtils.isEmpty(email) || !EmailValidator.isEmail(email))) {
            showToast(R.string.please_input_email);
            return;
        } else {
            String pwd = etPwd.getText().toString().trim();
            String okpwd = etokPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(okpwd)) {
                showToast(R.string.please_input_pwd);
                return;
            } else {
                if (!pwd.equals(okpwd)) {
                    showToast(R.string.pwd_not_same);
                    return;
                }
                if (!TextUtils.isEmpty(pwd) && (pwd.length() < 8 || pwd.length() > 30)) {
                    showToast(R.string.pwd_length_not_good);
                    return;
                }

                mPresenter.signUpByEmail(email, pwd, this);
            }

        }
    }

    /**
     * Checks run in order: phone present, number format for "+86", code present, both passwords
     * present, equal and 8 to 30 characters. Only the first failure is reported. The number is not
     * trimmed, while the code and passwords are.
     */
    public final void submitPhoneRegist() {
        String telephone = etPhone.getText().toString();
        String verifyCode = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String okpwd = etokPwd.getText().toString().trim();

        if (TextUtils.isEmpty(telephone)) {
            showToast(R.string.please_input_phone);
        } else {
            if (StringUtils.equalsTrimmed("+86", countryCodeText.getText().toString())) {
                if (!StringUtils.isPhoneNumber(telephone)) {
                    showToast(R.string.illegal_phone);
                    return;
                }
            }
            if (TextUtils.isEmpty(verifyCode)) {
                showToast(R.string.code_not_empty);
            } else {
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(okpwd)) {
                    showToast(R.string.please_input_pwd);
                } else {
                    if (!pwd.equals(okpwd)) {
                        showToast(R.string.pwd_not_same);
                        return;
                    }
                    if (!TextUtils.isEmpty(pwd) && (pwd.length() < 8 || pwd.length() > 30)) {
                        showToast(R.string.pwd_length_not_good);
                        return;
                    }
                    // The presenter receives the country code joined directly to the number, with
                    // no separator.
                    mPresenter.signUpByTelephone(countryCodeText.getText() + telephone, verifyCode, pwd, this);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }


    /**
     * Highlights the chosen tab, shows either the phone row with the code field or the email
     * field, and clears both passwords in either mode.
     */
    public final void switchMode(boolean isPhoneMode) {
        this.isPhoneMode = isPhoneMode;
        if (isPhoneMode) {
            byPhone.setTextColor(getResources().getColor(R.color.text_black));
            byEmail.setTextColor(getResources().getColor(R.color.sect_gray));
            phoneView.setVisibility(View.VISIBLE);
            etEmail.setVisibility(View.GONE);
            etCode.setVisibility(View.VISIBLE);
            etPwd.setText(null);
            etokPwd.setText(null);
        } else {
            byPhone.setTextColor(getResources().getColor(R.color.sect_gray));
            byEmail.setTextColor(getResources().getColor(R.color.text_black));
            phoneView.setVisibility(View.GONE);
            etEmail.setVisibility(View.VISIBLE);
            etCode.setVisibility(View.GONE);
            etPwd.setText(null);
            etokPwd.setText(null);
        }
    }

    /**
     * The terms address is inserted into the agreement string, parsed as HTML, and then styled
     * with the focus and disabled theme colours.
     */
    public final void setupAgreement() {
        String url = "https://www.app-host.example/application/terms";
        protocolView.setTvAgreementContent(Html.fromHtml(getString(R.string.tv_agreement_content, url)));

        int centerColor = PermissionCompat.getColor(getApplicationContext(), R.color.theme_focus_color);
        int disableColor = PermissionCompat.getColor(getApplicationContext(), R.color.theme_solid_disable_color);

        AgreementViewStyleHelper.setAgreementStyle(
                this, centerColor, disableColor,
                protocolView.getTvAgreementContent()
        );
    }

    @Override
    public void onRegistSuccess(UserModel user) {
        goPassportScan(user);
    }

    /**
     * The user is saved before the next screen starts; finish removes the registration screen, so
     * Back does not return to it.
     */
    public final void goPassportScan(UserModel user) {
        UserPreferences.saveUser(this, user);

        Intent intent = new Intent(getApplicationContext(), PassportScanActivity.class);
        intent.putExtra("\u00efs_from_regist", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRegistError(Throwable e) {
        // An EOFException maps to the server auth message; every other error shows the code-error
        // message.
        if (e instanceof EOFException) {
            showToast(R.string.server_auth_error);
        } else {
            showToast(R.string.code_error);
        }
    }

    @Override
    public void onVerifyError(Throwable e) {
        showToast(R.string.system_busy);
    }


    @Override
    public void onVerifyCodeSent(VerficationModel code) {
        showToast(R.string.server_auth_error);
        // When the is_debug resource is true and a model came back, the received code is filled in
        // automatically.
        if (getResources().getBoolean(R.bool.is_debug) && code != null) {
            etCode.setText(code.getVerificationCode());
        }
    }


    @Override
    public void onCodeEmpty() {
        showToast(R.string.code_not_empty);
    }
}
