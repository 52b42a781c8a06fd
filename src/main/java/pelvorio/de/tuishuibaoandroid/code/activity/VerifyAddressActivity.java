/*
 * Shows the address from the locally saved user model. The change button opens no editor here. It
 * finishes with RESULT_OK, so the activity that started this one for a result decides what
 * follows, while back finishes with the default canceled result.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.UserModel;

import unnamed.UserPreferences;

public class VerifyAddressActivity extends BaseCompatActivity {

    @BindView(R.id.value) public TextView value;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verfiy_address;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The loaded user is used without a null check, so a saved user must exist.
        UserModel user = UserPreferences.loadUser(VerifyAddressActivity.this);
        value.setText(user.getAddress());
    }

    @OnClick({R.id.back, R.id.chang_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.chang_value:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
