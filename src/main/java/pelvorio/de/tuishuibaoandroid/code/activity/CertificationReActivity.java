/*
 * Shows the stored user's passport name and number without editing. A scan icon opens
 * PassportScanActivity and closes this screen, and a back button just closes it.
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

public class CertificationReActivity extends BaseCompatActivity
{

    @BindView(R.id.tv_certification_certification_name)
    public TextView mPassportName;

    @BindView(R.id.tv_certification_certification_no)
    public TextView mPassportNo;


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_certification_re;
    }


    @Override
    public void initContentView(Bundle savedInstanceState)
    {
        UserModel user = UserPreferences.loadUser(getApplicationContext());
        mPassportNo.setText(user.getPassID());
        // The name is shown as last name, a comma, then first name, with any null part replaced by
        // an empty string. For example, "Doe" with a null first name gives "Doe,".
        mPassportName.setText((user.getLastname() == null ? "" : user.getLastname()) + "," + (user.getFirstname() == null ? "" : user.getFirstname()));

    }

    @OnClick({
            R.id.btn_toolbar_back,
            R.id.iv_certification_scan_passport
    })
    public void onClick(View view)
    {
        int viewId = view.getId();
        switch (viewId)
        {
            case R.id.iv_certification_scan_passport:
                //摄像头
                startActivity(PassportScanActivity.class);
                // Finishing after starting the scan screen keeps this screen out of the back
                // stack.
                finish();
                break;
            case R.id.btn_toolbar_back:
                //返回
                finish();
                break;
        }
    }
}
