/*
 * Changes the user's phone number in two steps. First a verification code is requested for the
 * country code plus the number, then the code typed back is submitted. The presenter's onSuccess
 * callback is the only place that issues the actual telephone update. The number and country code
 * are read from the views on each click, and the user id comes from the "myPref" preferences at
 * setup. The telephone field is shared state that later callbacks reuse. An RxBus subscription
 * made in initContentView lasts until onDestroy unsubscribes it.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.VerficationModel;

import unnamed.CountdownHandler2;
import unnamed.CountdownRunnable;
import unnamed.ActivityComponent3;
import unnamed.ErrorView;
import unnamed.LoginEvent;
import unnamed.PhoneEventSubscriber;
import unnamed.PhoneNumberWatcher;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.StringUtils;
import unnamed.UpdateTelephonePresenter;

public class UpdateTelephoneActivity extends BaseMvpActivity<UpdateTelephonePresenter> implements ErrorView {
    @BindView(R.id.country_code_text) public TextView countryCodeText;
    @BindView(R.id.et_update_phone) public EditText etUpdatePhone;
    @BindView(R.id.tv_test_code) public TextView tvTestCode;
    @BindView(R.id.update_tel_confirm_code) public EditText updateTelConfirmCode;


    /**
     * Read with a default of 0L, so a user with no saved id is updated as 0.
     */
    public Long userId;

    public NationalityModel nationality;
    /**
     * Set by sendVerificationCode and submitTelephone and read again by onSuccess and
     * onTelephoneUpdated. Those callbacks therefore use whatever number was entered at the most
     * recent click.
     */
    public String telephone;
    /**
     * Kept so onDestroy can end the bus subscription. It stays null if registerEventSubscriber
     * never ran.
     */
    public Subscription subscription;

    public final String tag = UpdateTelephoneActivity.class.getSimpleName();


    /**
     * Seconds put into the resend label when a code is requested, e.g. label_resend_code formatted
     * with 60.
     */
    public int countdownSeconds = 60;
    /**
     * Created with the activity as soon as the instance is built, before any view is bound.
     */
    public Handler countdownHandler = new CountdownHandler2(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_telephone;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        setupPhoneInput();
        registerEventSubscriber();
    }

    @Override
    public void injectComponent() {
        ActivityComponent3.builder()
                .appModule(getApplicationComponent())
                .repositoryModule(new RepositoryModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    public final void setupPhoneInput() {
        userId = PrefsHelper.get(getApplicationContext(), "myPref", "userId", 0L);

        etUpdatePhone.addTextChangedListener(new PhoneNumberWatcher(this));
    }

    public final void registerEventSubscriber() {
        RxBus rxBus = RxBus.getDefault();
        // The LoginEvent type is registered on the shared bus before the subscriber is attached.
        rxBus.register(LoginEvent.class);
        subscription = rxBus.subscribe(new PhoneEventSubscriber(this));
    }

    @OnClick({R.id.back, R.id.btn_send_code, R.id.tv_test_code, R.id.country_code_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_send_code:
                submitTelephone();
                break;

            case R.id.tv_test_code:
                sendVerificationCode();
                break;

            case R.id.country_code_text:
                // Opens the nationality screen with no request code, so nothing here waits for a
                // result from it.
                startActivity(NationalityActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where setup ended before registerEventSubscriber ran.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onSuccess() {
        // The country code text is joined directly to the number, e.g. "+49" and "1701234567"
        // become "+491701234567". The toast is shown as soon as the request is issued, before
        // onTelephoneUpdated.
        mPresenter.updateTelephone(userId, countryCodeText.getText().toString() + telephone, this);
        showToast(R.string.message_confirm_phone_ok);
    }

    @Override
    public void onSendCodeError(Throwable e) {
        showToast(R.string.error_message_unable_to_send_sms);
    }

    @Override
    public void onSubmitError(Throwable e) {
        showToast(R.string.error_message_wrong_code);
    }

    @Override
    public void onCodeReceived(VerficationModel verficationModel) {
        showToast(R.string.message_verification_code_sent);
        // The returned code is copied into the input only when the sms_fallback_mode boolean
        // resource is true and a model arrived.
        if (getResources().getBoolean(R.bool.sms_fallback_mode) && verficationModel != null) {
            updateTelConfirmCode.setText(verficationModel.getVerificationCode());
        }
    }

    @Override
    public void onToast(String message) {
        showToast(message);
    }

    @Override
    public void onTelephoneUpdated(Response<ResponseBody> response) {
        // Every response that reaches this callback stores the number and closes the screen. The
        // status code is not examined.
        PrefsHelper.put(this, "myPref", "telephone", telephone);
        finish();
    }

    public final void submitTelephone() {
        // The number is trimmed here before it is checked and sent.
        telephone = etUpdatePhone.getText().toString().trim();
        if (TextUtils.isEmpty(telephone)) {
            showToast(R.string.error_message_invalid_phone_number);
            return;
        }
        // The phone-number format check applies only when the trimmed country code equals "+86".
        // Any other code accepts any non-empty number.
        if (StringUtils.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils.isPhoneNumber(telephone)) {
                showToast(R.string.general_input_phone_number);
                return;
            }
        }
        String token = updateTelConfirmCode.getText().toString();
        // A non-empty code sends the joined number and the code for checking. An empty one falls
        // through to the register_error_confirm_code toast.
        if (!TextUtils.isEmpty(token)) {
            mPresenter.submitCode(countryCodeText.getText() + telephone, token, this);
            return;
        }
        showToast(R.string.register_error_confirm_code);
    }

    public final void sendVerificationCode() {
        // The text is used as typed, without trimming, for both the checks and the request.
        telephone = etUpdatePhone.getText().toString();
        if (TextUtils.isEmpty(telephone)) {
            showToast(R.string.error_message_invalid_phone_number);
            return;
        }
        if (StringUtils.equalsTrimmed("+86", countryCodeText.getText().toString())) {
            if (!StringUtils.isPhoneNumber(telephone)) {
                showToast(R.string.general_input_phone_number);
                return;
            }
        }
        mPresenter.sendCode(countryCodeText.getText() + telephone, this);
        // Once the code request is issued, the code view is made unclickable and shows the resend
        // label with countdownSeconds.
        tvTestCode.setClickable(false);
        String message = String.format(getResources()
                .getString(R.string.label_resend_code), countdownSeconds);
        tvTestCode.setText(message);
        // The runnable receives the activity and runs on a new background thread, not the main
        // thread.
        CountdownRunnable countdownRunnable = new CountdownRunnable(this);
        Thread thread = new Thread(countdownRunnable);
        thread.start();
    }
}
