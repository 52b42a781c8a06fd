/*
 * Static page with no data to load; any click routed to onClick closes it.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Static page on the member levels; back closes it.
 */
public class VipIntroActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_intro;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    public void onClick(View view) {
        finish();
    }
}
