package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import retrofit2.adapter.rxjava.HttpException;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.PrefsHelper;
import unnamed.RepositoryModule;
import unnamed.ResetPasswordPresenter;
import unnamed.ResetPasswordView;

/**
 * Changes the logged-in user's password using the old password, a new one and a repeat.
 */
public class ResetPasswordActivity extends BaseMvpActivity<ResetPasswordPresenter> implements ResetPasswordView {
    public final String TAG = ResetPasswordActivity.class.getSimpleName();
    public int modeOne = 1;
    public int modeTwo = 2;
    public int modeThree = 3;
    @BindView(2131296845)
    public EditText passwordOld;
    @BindView(2131296844)
    public EditText passwordNew;
    @BindView(2131296843)
    public EditText passwordChangeCheck;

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
        return 2131492957;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // Reads the id from the "userId" key in the "myPref" preferences. It is -1 when absent and
        // is sent unchanged.
        userId = PrefsHelper.getLong(this, "myPref", "userId", -1L);
    }


    @Override
    public void onResetSuccess(UserModel userModel) {
        showToast(2131820736);
        finish();
    }

    @Override
    public void onResetError(Throwable e) {
        // An HttpException with a non-empty message shows that message; any other error shows the reset-failed message.
        if (e instanceof HttpException) {
            String output =((HttpException) e).message();
            if (!TextUtils.isEmpty(output)) {
                showToast(output);
            }
        } else {
            showToast(2131820818);
        }
    }

    @OnClick({2131296704, 2131296994})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131296704:
                finish();
                break;
            case 2131296994:
                submitPasswordChange();
                break;
        }
    }
    /**
     * change password and update related view
     */
    public final void submitPasswordChange() {
        String pwdOld = passwordOld.getText().toString().trim();
        String pwdNew = passwordNew.getText().toString().trim();
        String pwdRe = passwordChangeCheck.getText().toString().trim();
        if (TextUtils.isEmpty(pwdOld)) {
            showToast(2131820867);
            return;
        }
        if (TextUtils.isEmpty(pwdNew)) {
            showToast(2131820867);
            return;
        }
        if (TextUtils.isEmpty(pwdRe)) {
            showToast(2131820867);
            return;
        }
        if (!pwdNew.equals(pwdRe)) {
            showToast(2131820875);
            return;
        }
        if (!TextUtils.isEmpty(pwdNew)) {
            // The length is measured after trimming, inclusive at both ends: "  abcdefgh " becomes
            // 8 characters and passes.
            if (pwdNew.length() < 8 || pwdNew.length() > 30) {
                showToast(2131821288);
                return;
            }
        }
        // change password and update related information
        mPresenter.changePassword(userId, pwdOld, pwdNew, this);
    }
}
