/*
 * Lets the user name a referrer by phone number (with the selected country code prefixed), by
 * email, or by scanning a QR code; when the launching intent says a referrer already exists, it
 * shows that referrer's name instead of the input form. initContentView reads the user id and
 * telephone stored under "myPref" and picks which layout to show. submitReference and
 * onActivityResult check the input and then call showConfirmDialog, whose positive button hands
 * the chosen value to ConfirmClickListener. An RxBus subscription for LoginEvent is opened during
 * setup and released in onDestroy.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import rx.Subscription;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.ClearableEditText;
import pelvorio.de.tuishuibaoandroid.code.data.model.NationalityModel;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.ConfirmClickListener;
import unnamed.DateFormats;
import unnamed.EmailValidator;
import unnamed.EventSubscriber;
import unnamed.LoginEvent;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.ReferenceUserPresenter;
import unnamed.ReferenceUserView;
import unnamed.RxBus;

/**
 * 窗口：推荐人
 */
public class ReferenceUserActivity extends BaseMvpActivity<ReferenceUserPresenter> implements ReferenceUserView {

    public final String TAG = ReferenceUserActivity.class.getSimpleName();

    @BindView(R.id.et_refer_email)
    public ClearableEditText tvReferEmail;

    @BindView(R.id.et_refer_phone_number)
    public ClearableEditText tvReferPhoneNumber;

    @BindView(R.id.count_code_text)
    public TextView countryCodeText;

    @BindView(R.id.main_layout)
    public LinearLayout mainLayout;

    @BindView(R.id.tv_refer_name)
    public TextView tvReferName;

    @BindView(R.id.reference_exist_layout)
    public RelativeLayout referenceExistLayout;

    /**
     * Stored user id, or -1 when none is saved; used both to load the existing referrer and to
     * stop a user from scanning their own QR code.
     */
    public Long userId;

    /**
     * Bus subscription opened by registerEvents; kept so onDestroy can unsubscribe it.
     */
    public Subscription subscription;
    /**
     * Stored telephone ("" when absent), compared with country code plus typed number to block
     * self-referral.
     */
    public String myTelephone;

    /**
     * Captured in submitReference and read again by showConfirmDialog to build the dialog text, so
     * they must be set before the dialog is built.
     */
    public String referPhone, referEmail;

    public NationalityModel getNationality() {
        return nationality;
    }

    public void setNationality(NationalityModel nationality) {
        this.nationality = nationality;
    }

    public NationalityModel nationality;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reference_user;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        registerEvents();
        // Preferences must already hold the id; the -1 default is passed unchanged to loadUser and
        // into the self-scan comparison.
        userId = PrefsHelper.getLong(this, "myPref", "userId", (long) -1);
        myTelephone = PrefsHelper.getString(this, "myPref", "telephone", "");

        // The extra defaults to false, so callers that omit it get the input form; true hides the
        // form and fetches the current referrer.
        if (getIntent().getBooleanExtra("hasReferenceUser", false)) {
            referenceExistLayout.setVisibility(View.VISIBLE);
            mainLayout.setVisibility(View.GONE);
            // The presenter's result reaches this screen through the view callbacks, where
            // showUserName fills tvReferName.
            mPresenter.loadUser(userId, this);
        } else {
            referenceExistLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registers the LoginEvent type on the shared bus and keeps the returned subscription for
     * later release.
     */
    public final void registerEvents() {
        RxBus rxBus = RxBus.getInstance();
        rxBus.register(LoginEvent.class);
        subscription = rxBus.subscribe(new EventSubscriber(this));
    }

    @Override
    public void injectComponent() {
        // The component injects mPresenter, so setView can only run after inject; reversing the
        // two calls would dereference a null presenter.
        ActivityComponent3.Builder builder = ActivityComponent3.builder();
        builder.appModule(getApplicationComponent());
        builder.repositoryModule(new RepositoryModule());
        builder.build().inject(this);

        mPresenter.setView(this);
    }


    /**
     * Each of these four ids also gets a listener in the generated binding class.
     */
    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.count_code_text, R.id.iv_scan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                submitReference();
                break;

            case R.id.count_code_text:
                startActivity(NationalityActivity.class);
                break;

            case R.id.iv_scan:
                requestCameraPermission();
                break;

        }
    }

    /**
     * Camera access is requested at runtime; only on grant is the scanner started, with request
     * code 1001, which onActivityResult matches.
     */
    public final void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Intent intent = new Intent(getApplicationContext(), SimpleScannerActivity.class);
                        startActivityForResult(intent, 1001);
                    } else {
                        showToast(R.string.permission_denied);
                    }
                });
    }

    /**
     * Phone takes priority: when the phone field has text, the email field is ignored entirely.
     * When the phone is empty and the email is empty or fails EmailValidator, nothing happens and
     * no message is shown.
     */
    public final void submitReference() {
        referPhone = String.valueOf(tvReferPhoneNumber.getText());
        referEmail = String.valueOf(tvReferEmail.getText());

        if (!TextUtils.isEmpty(referPhone)) {
            // Plain string equality on the full number, e.g. "+86" + "13800000000" must differ
            // from the stored "+8613800000000"; any other formatting difference lets the check
            // pass.
            if ((countryCodeText.getText() + referPhone).equals(myTelephone)) {
                showToast(R.string.can_not_refer_own_phone);
                return;
            } else {
                showConfirmDialog(null, null, countryCodeText.getText() + referPhone);
                // This toast appears at the moment the dialog opens, before the user confirms.
                showToast(R.string.systemFunctionIsBeingProcessedPleaseWait);
            }
        } else if (!TextUtils.isEmpty(referEmail) && EmailValidator.isEmail(referEmail)) {
            showConfirmDialog(null, referEmail, null);
        }
    }

    @Override
    public void onRequestError(Throwable e) {
        showToast(R.string.response_exception);
    }

    @Override
    public void showUserName(UserModel userModel) {
        // Last name comes first, then given name; when the combined text is empty the label keeps
        // its previous content.
        String name = userModel.getChineseLastname() + userModel.getChinesename();

        if (!TextUtils.isEmpty(name)) {
            tvReferName.setText(name);
        }
    }

    @Override
    public void onReferenceSaved(UserModel userModel) {
        showToast(R.string.response_success);
    }

    /**
     * Errors routed here produce no feedback on screen.
     */
    @Override
    public void onIgnoredError(Throwable ignoredError) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when registerEvents never ran, so the check avoids a NullPointerException during
        // teardown.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    // 1001: result of the QR code scanner
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the scanner request started in requestCameraPermission is handled; other codes and
        // cancelled scans are ignored.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                // Element 0 is the code's type and element 1 its value; only the "userId" type
                // (case-insensitive) leads anywhere, and a null list is ignored.
                final List<String> urlResult = DateFormats.parseScanResult(intent, this);
                if (urlResult != null) {
                    String type = urlResult.get(0);
                    if (type.equalsIgnoreCase("userId")) {
                        String strValue = urlResult.get(1);

                        // Compared as text, e.g. stored id 42 and scanned "42" match, so the user
                        // cannot refer themselves.
                        if (String.valueOf(strValue).equalsIgnoreCase(String.valueOf(userId))) {
                            showToast(R.string.can_not_refer_itself);
                        } else {
                            showConfirmDialog(strValue, null, null);
                        }
                    }
                }
            }
        }
    }

    /**
     * Each caller passes exactly one non-null argument, and that one picks the dialog label: a
     * scanned id shows the literal "qrCode", an email shows the referEmail field, a phone shows
     * country code plus the referPhone field. All three arguments go unchanged to
     * ConfirmClickListener; the negative button has no listener and only dismisses.
     */
    public final void showConfirmDialog(String userId, String email, String phone) {
        String info = userId != null ? "qrCode" : (email != null ? referEmail : (phone != null ? countryCodeText.getText().toString() + referPhone : "refInfo"));

        // confirm_reference must hold a format placeholder that receives the label chosen above.
        String message = String.format(getResources().getString(R.string.confirm_reference), info);

        new AlertDialog.Builder(this)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setPositiveButton(android.R.string.yes, new ConfirmClickListener(this, userId, email, phone))
                .setNegativeButton(android.R.string.no, null)
                .show();

    }

}
