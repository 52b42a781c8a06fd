package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.UdeskHelper;

/**
 * Static policy screen. R.id.right_sub_title here opens TaxNoticeActivity, not chat as it does in
 * TaxNoticeActivity.
 */
public class TaxPolicyActivity extends BaseCompatActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_policy;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    /**
     * R.id.close_view closes, R.id.right_sub_title opens TaxNoticeActivity, and R.id.tv_policy_agree opens a chat session.
     */
    @OnClick({R.id.close_view, R.id.right_sub_title, R.id.tv_policy_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.right_sub_title:
                startActivity(TaxNoticeActivity.class);
                break;
            case R.id.tv_policy_agree:
                UdeskHelper.getInstance().startChat(this);
                break;
        }
    }
}
