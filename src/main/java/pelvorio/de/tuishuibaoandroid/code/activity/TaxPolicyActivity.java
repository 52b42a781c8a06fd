package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.UdeskHelper;

/**
 * Static policy screen. 2131296949 here opens TaxNoticeActivity, not chat as it does in
 * TaxNoticeActivity.
 */
public class TaxPolicyActivity extends BaseCompatActivity {
    @Override
    public int getLayoutId() {
        return 2131492981;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    /**
     * 2131296704 closes, 2131296949 opens TaxNoticeActivity, and 2131296667 opens a chat session.
     */
    @OnClick({2131296704, 2131296949, 2131296667})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296704:
                finish();
                break;
            case 2131296949:
                startActivity(TaxNoticeActivity.class);
                break;
            case 2131296667:
                UdeskHelper.getInstance().startChat(this);
                break;
        }
    }
}
