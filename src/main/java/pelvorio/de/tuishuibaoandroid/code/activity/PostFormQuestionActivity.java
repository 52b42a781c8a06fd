/*
 * Screen for a form question; its click handler switches on the clicked view's id, finishing the
 * activity for close_view.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

import unnamed.UdeskHelper;

public class PostFormQuestionActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_from_question;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.close_view)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            // Opens a chat session through the UdeskHelper singleton, with this activity as the
            // context.
            case R.id.start_chat_view:
                UdeskHelper.getInstance().startChat(this);
                break;
        }
    }
}
