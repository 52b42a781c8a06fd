/*
 * A static notice screen whose content comes only from its layout; all behaviour lies in the
 * single click handler, which is bound to three ids.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.UdeskHelper;

public class TaxNoticeActivity extends BaseCompatActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_notice;
    }

    /**
     * No views need setup here; the layout supplies all the content.
     */
    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    /**
     * R.id.close_view closes the screen, R.id.right_sub_title opens a chat session, and R.id.notice_video opens
     * VideoActivity.
     */
    @OnClick({R.id.close_view, R.id.right_sub_title, R.id.notice_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.right_sub_title:
                UdeskHelper.getInstance().startChat(this);
                break;
            case R.id.notice_video:
                // finish is not called, so the notice screen stays beneath the video screen.
                startActivity(VideoActivity.class);
                break;
        }
    }

}
