/*
 * Shows the telephone number from the locally saved user model. The change button opens
 * UpdateTelephoneActivity and finishes this screen, so going back from the update screen does not
 * return here.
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

public class VerifyTelephoneActivity extends BaseCompatActivity {

    @BindView(R.id.value) public TextView value;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verfiy_phone;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
        // The loaded user is used without a null check, so this screen needs a saved user before
        // it opens.
        UserModel user = UserPreferences.loadUser(VerifyTelephoneActivity.this);
        value.setText(user.getTelephone());
    }

    @OnClick({R.id.back, R.id.chang_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.chang_value:
                startActivity(UpdateTelephoneActivity.class);
                finish();
                break;
        }
    }
}
