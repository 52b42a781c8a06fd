/*
 * Shows a fixed layout whose only action, the back button, closes the screen; initContentView has
 * nothing to set up.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

public class FollowWechatActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_follow_wechat;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        FollowWechatActivity.this.finish();
    }
}
