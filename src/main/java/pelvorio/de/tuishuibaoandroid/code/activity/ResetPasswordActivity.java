/*
 * Lets a user change the password by entering the old one and the new one twice. The user id is
 * read through PrefsHelper under the keys myPref and userId when the content view is set up. The
 * submit click validates the three fields, then passes the id and both passwords to the presenter.
 * The presenter reports back through onResetSuccess or onResetError.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.ResetPasswordPresenter;
import unnamed.ResetPasswordView;

public class ResetPasswordActivity extends BaseMvpActivity<ResetPasswordPresenter> implements ResetPasswordView {
    public final String TAG = ResetPasswordActivity.class.getSimpleName();
    public int modeOne = 1;
    public int modeTwo = 2;
    public int modeThree = 3;
    @BindView(R.id.password_old)
    public EditText passwordOld;
    @BindView(R.id.password_new)
    public EditText passwordNew;
    @BindView(R.id.password_change_check)
    public EditText passwordChangeCheck;

    /**
     * Falls back to -1 when no stored id is found, and that value is passed to the presenter
     * unchanged.
     */
    public long userId;
    @Override
    public void injectComponent() {
        ActivityComponent3.builder().getAppModule(getApplicationComponent())
                .repositoryModule(new RepositoryModule())
                .build()
                .inject(this);
        mPresenter.setView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        userId = PrefsHelper.getLong(this, "myPref", "userId", -1L);
    }


    @Override
    public void onResetSuccess(UserModel userModel) {
        showToast(R.string.change_password_success);
        finish();
    }

    @Override
    public void onResetError(Throwable e) {
        // An HttpException with a non-empty message shows that message; any other error shows the reset-failed message.
        if (e instanceof HttpException) {
            String output =((HttpException) e).message();
            // With an empty status message no toast appears at all.
            if (!TextUtils.isEmpty(output)) {
                showToast(output);
            }
        } else {
            showToast(R.string.reset_failed);
        }
    }

    @OnClick({R.id.close_view, R.id.btn_change_password})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.btn_change_password:
                submitPasswordChange();
                break;
        }
    }
    /**
     * change password and update related view
     */
    public final void submitPasswordChange() {
        // All three inputs are trimmed first, so spaces around a password are dropped and a field
        // of only spaces counts as empty.
        String pwdOld = passwordOld.getText().toString().trim();
        String pwdNew = passwordNew.getText().toString().trim();
        String pwdRe = passwordChangeCheck.getText().toString().trim();
        if (TextUtils.isEmpty(pwdOld)) {
            showToast(R.string.password_empty);
            return;
        }
        if (TextUtils.isEmpty(pwdNew)) {
            showToast(R.string.password_empty);
            return;
        }
        if (TextUtils.isEmpty(pwdRe)) {
            showToast(R.string.password_empty);
            return;
        }
        // The comparison is exact and case-sensitive on the trimmed strings.
        if (!pwdNew.equals(pwdRe)) {
            showToast(R.string.pwd_not_same);
            return;
        }
        if (!TextUtils.isEmpty(pwdNew)) {
            // Length is checked only after the match, with inclusive bounds: 7 characters is
            // rejected, 8 and 30 pass, 31 is rejected.
            if (pwdNew.length() < 8 || pwdNew.length() > 30) {
                showToast(R.string.pwd_length_not_good);
                return;
            }
        }
        // change password and update related information
        mPresenter.changePassword(userId, pwdOld, pwdNew, this);
    }
}
