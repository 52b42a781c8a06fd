/*
 * Lets the user change the stored email address. At setup the saved user id and email are read
 * from the "myPref" preferences, and the email is shown in the edit field. The send button checks
 * the text and passes user id and address to the presenter, which reports back through
 * onEmailUpdated. On a 200 response the new address is stored locally and a result dialog is
 * shown. submitEmail relies on mPresenter having been injected and given this view in
 * injectComponent.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import okhttp3.ResponseBody;

import retrofit2.Response;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;

import androidx.appcompat.app.AlertDialog;
import unnamed.ActivityComponent3;
import unnamed.EmailDialogClickListener;
import unnamed.EmailSpaceTrimWatcher;
import unnamed.EmailValidator;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.UpdateEmailPresenter;
import unnamed.UpdateEmailView;

public class UpdateEmailActivity extends BaseMvpActivity<UpdateEmailPresenter> implements UpdateEmailView {


    @BindView(R.id.et_update_email) public EditText emailEditText;
    /**
     * Holds the last submitted address, so onEmailUpdated saves and shows the text that was sent
     * even if the field has changed since.
     */
    public String email;
    /**
     * Read with a default of 0L, so a user with no saved id is sent to the presenter as 0.
     */
    public Long userId;
    /**
     * The activity itself, used as the context for the result dialog.
     */
    public Context context = this;

    public final void loadSavedEmail() {
        userId = PrefsHelper.get(getApplicationContext(), "myPref", "userId", 0L);
        String email_ = PrefsHelper.get(getApplicationContext(), "myPref", "email", "");
        emailEditText.setText(email_);
        // The watcher is attached after setText, so loading the saved address does not pass
        // through it.
        emailEditText.addTextChangedListener(new EmailSpaceTrimWatcher(this));
    }

    @OnClick({R.id.back, R.id.btn_send_email})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.btn_send_email:
                submitEmail();
                break;
        }
    }

    public final void submitEmail() {
        email = emailEditText.getText().toString();
        // Empty input, or an address that EmailValidator rejects, stops here with a toast. No
        // request is sent and no loading indicator is shown.
        if (TextUtils.isEmpty(email) || !EmailValidator.isValid(email)) {
            showToast(R.string.general_input_email_address);
            return;
        }
        // The loading indicator is shown before the request, because the reply arrives later
        // through onEmailUpdated.
        showLoading();
        mPresenter.updateEmail(userId, email, this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        loadSavedEmail();
    }

    @Override
    public void onEmailUpdated(Response<ResponseBody> response) {
        // Only 200 saves the email; 400 is an address the server refuses, any other status its error.
        switch (response.code()) {
            case 400:
                showToast(R.string.error_message_unknown_email_address);
                break;

            case 200:
                PrefsHelper.put(this, "myPref", "email", email);
                // The verification message's format placeholder is filled with the address just
                // saved.
                String message = String.format(getResources().getString(R.string.message_verification_email), email);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                dialogBuilder.setTitle(getResources().getString(R.string.general_result));
                dialogBuilder.setMessage(message);
                dialogBuilder.setPositiveButton(R.string.general_ok, new EmailDialogClickListener(this));
                dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                dialogBuilder.show();
                break;

            default:
                // Other statuses are put into the error_server string, e.g. a 500 response formats
                // that string with 500.
                showToast(getString(R.string.error_server, response.code()));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_email;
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

    @Override
    public void onError(Throwable e) {  }
}
