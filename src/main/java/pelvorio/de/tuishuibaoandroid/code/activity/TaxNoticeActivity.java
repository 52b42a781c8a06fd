package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.UdeskHelper;

/**
 * Static notice screen with no state of its own. All behavior comes from the three clickable
 * views.
 */
public class TaxNoticeActivity extends BaseCompatActivity {
    @Override
    public int getLayoutId() {
        return 2131492980;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    /**
     * 2131296704 closes the screen, 2131296949 opens a chat session, and 2131296861 opens
     * VideoActivity.
     */
    @OnClick({2131296704, 2131296949, 2131296861})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296704:
                finish();
                break;
            case 2131296949:
                UdeskHelper.getInstance().startChat(this);
                break;
            case 2131296861:
                startActivity(VideoActivity.class);
                break;
        }
    }

}
