/*
 * Shows the stored user's passport details, takes an address, and saves it through the presenter.
 * initContentView loads the user to show the name and passport number. The address dialog's
 * listener writes the chosen address back here through the static accessors. Confirm sends the
 * user id and address to the presenter, which answers in onUserLoaded. That callback saves the
 * user, opens MainActivity, posts a UserUpdatedEvent and finishes. Presenter errors arrive in
 * onThrowable, which only shows a retry toast.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.AddressPositiveListener;
import unnamed.FillInfoPresenter;
import unnamed.FillInfoView;
import unnamed.ListUtils;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.UserPreferences;
import unnamed.UserUpdatedEvent;

public class CertificationActivity2 extends BaseMvpActivity<FillInfoPresenter>
        implements FillInfoView
{
    @BindView(R.id.tv_certification_certification_name)
    public TextView mPassportName;

    @BindView(R.id.tv_certification_certification_no)
    public TextView mPassportNo;

    @BindView(R.id.tv_certification_certification_fill)
    public TextView fill;

    @BindView(R.id.tv_certification_address_value)
    public TextView addressValue;

    @BindView(R.id.tv_certification_comfirm)
    public TextView comfirm;

    /**
     * Filled from user in submit, just before the presenter call.
     */
    public long userId;

    /**
     * Starts empty, which TextUtils.isEmpty treats as empty. So submit asks for an address unless
     * the dialog has replaced it.
     */
    public String address = "";

    /**
     * Loaded from UserPreferences in initContentView and read again by submit.
     */
    public UserModel user;

    /**
     * Read and written by the address dialog listener.
     */
    public static String getAddress(CertificationActivity2 activity)
    {
        return activity.address;
    }

    /**
     * Stores the address and returns it unchanged.
     */
    public static String setAddress(CertificationActivity2 activity, String address)
    {
        activity.address = address;
        return address;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_certification2;
    }

    @Override
    public void onUserLoaded(UserModel user)
    {
        // When ListUtils.isEmpty reports the user as empty, nothing is saved and the screen stays
        // open.
        if (ListUtils.isEmpty(user))
            return;
        UserPreferences.saveUser(getApplicationContext(), user);
        showToast(R.string.save_info_success);
        startActivity(MainActivity.class);
        // The event is posted after MainActivity is started and before this screen finishes.
        RxBus.getDefault().post(new UserUpdatedEvent());
        finish();
    }

    public final void submit()
    {
        userId = user.getUserId();
        // A blank address never reaches the presenter; a toast asks for one instead.
        if (!TextUtils.isEmpty(address)) {
            mPresenter.updateAddress(userId, address, this);
        } else {
            showToast(R.string.please_input_address);
        }
    }

    public void showAddressDialog()
    {
        AddressDialog.Builder ab = new AddressDialog.Builder(this);
        // The positive-button listener is given this activity and the builder.
        ab.setPositiveButton(new AddressPositiveListener(this, ab));
        ab.create();
        ab.show();
    }

    @Override
    public void initContentView(Bundle savedInstanceState)
    {
        user = UserPreferences.loadUser(this);
        // A missing name part becomes an empty string. For example, last name "Doe" with a null
        // first name shows "Doe,".
        mPassportName.setText((user.getLastname() == null ? "" : user.getLastname()) + "," + (user.getFirstname() == null ? "" : user.getFirstname()));
        mPassportNo.setText(user.getPassID());
    }

    @Override
    public void injectComponent()
    {
        ActivityComponent3.Builder builder = ActivityComponent3.builder();
        builder.appModule(getApplicationComponent());
        builder.repositoryModule(new RepositoryModule());
        builder.build().inject(this);
        mPresenter.setView(this);
    }

    @OnClick({
            R.id.tv_certification_certification_fill,
            R.id.tv_certification_address_value,
            R.id.tv_certification_comfirm,
            R.id.iv_certification_scan_passport,
            R.id.btn_toolbar_back
    })
    public void onClick(View view)
    {
        switch (view.getId())
        {
            // No break here: the fill option falls through and opens the same address dialog as
            // the address field.
            case R.id.tv_certification_certification_fill:
                //自行填写：
            case R.id.tv_certification_address_value:
                //输入地址
                showAddressDialog();
                break;
            // Falls through into the back case, so both the scan icon and the back button open
            // PassportScanActivity and close this screen.
            case R.id.iv_certification_scan_passport:
                //摄像头
            case R.id.btn_toolbar_back:
                //返回
                startActivity(PassportScanActivity.class);
                finish();
                break;
            case R.id.tv_certification_comfirm:
                //确认提交
                submit();
                break;
        }
    }

    @Override
    public void onThrowable(Throwable throwable)
    {
        showToast(R.string.call_failed_retry);
    }
}
