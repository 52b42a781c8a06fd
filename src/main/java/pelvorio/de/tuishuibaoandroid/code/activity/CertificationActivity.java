/*
 * Shows the passport name and number passed in from the scan and lets the user choose an address
 * in AddressDialog. On confirm it checks the agreement box and the address, then asks the
 * presenter to update the stored user's address. When the presenter calls back with the user, the
 * user is saved, the main screen opens and a UserUpdatedEvent is posted. The back arrow and the
 * scan icon both go back to PassportScanActivity.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import pelvorio.de.tuishuibaoandroid.MainActivity;
import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity;
import pelvorio.de.tuishuibaoandroid.code.common.widget.AddressDialog;
import pelvorio.de.tuishuibaoandroid.code.common.widget.CheckBoxWithProtocolView;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.ActivityComponent3;
import unnamed.FillInfoPresenter;
import unnamed.FillInfoView;
import unnamed.RepositoryModule;
import unnamed.RxBus;
import unnamed.UserPreferences;
import unnamed.UserUpdatedEvent;

/**
 * The scanned passport: name and number as read ("recogResult"), the address, and the tax-free
 * agreement, then the address is saved and the main screen opens.
 */
public class CertificationActivity extends BaseMvpActivity<FillInfoPresenter> implements FillInfoView {
    public TextView mPassportName;
    public TextView mPassportNo;
    public TextView fill;
    public TextView addressValue;
    public CheckBoxWithProtocolView protocolView;
    public CheckBox cbAgreementView;
    public TextView comfirm;

    /**
     * Starts empty, so confirm is refused until the dialog's positive button has set an address.
     */
    public String address = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    public void injectComponent() {
        // BaseMvpActivity calls this before initContentView, so mPresenter exists before any
        // click. setView must follow injection, or the presenter has no view for its callbacks.
        ActivityComponent3.builder().appModule(getApplicationComponent()).repositoryModule(new RepositoryModule()).build().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        String[] result = getIntent().getStringArrayExtra("recogResult");
        // Needs at least three entries, with index 1 the name and index 2 the number; index 0 is
        // not read. A two-entry array leaves both fields as laid out.
        if (result != null && result.length > 2) {
            mPassportName.setText(result[1]);
            mPassportNo.setText(result[2]);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_certification_certification_fill:
            case R.id.tv_certification_address_value:
                AddressDialog.Builder builder = new AddressDialog.Builder(this);
                // The address is taken from the builder only on the positive button, so cancelling
                // keeps the previous address.
                builder.setPositiveButton((dialog, which) -> {
                    dialog.dismiss();
                    address = builder.getDetailAddress();
                    addressValue.setText(address);
                });
                builder.create();
                builder.show();
                break;
            case R.id.tv_certification_comfirm:
                // The agreement is checked before the address, so with both missing only the
                // protocol toast shows.
                if (!cbAgreementView.isChecked()) {
                    showToast(R.string.plz_agree_the_protocol);
                } else if (TextUtils.isEmpty(address)) {
                    showToast(R.string.please_input_address);
                } else {
                    // The user id comes from the user stored in UserPreferences; the reply arrives
                    // in onUserLoaded.
                    mPresenter.updateAddress(UserPreferences.loadUser(this).getUserId(), address, this);
                }
                break;
            case R.id.iv_certification_scan_passport:
            case R.id.btn_toolbar_back:
                // Finishing this screen means back from the new scan does not return here.
                startActivity(PassportScanActivity.class);
                finish();
                break;
        }
    }

    @Override
    public void onUserLoaded(UserModel user) {
        // The user is saved before the event is posted, so a subscriber that reloads from
        // UserPreferences sees the new address.
        UserPreferences.saveUser(getApplicationContext(), user);
        showToast(R.string.save_info_success);
        startActivity(MainActivity.class);
        RxBus.getDefault().post(new UserUpdatedEvent());
        finish();
    }
}
