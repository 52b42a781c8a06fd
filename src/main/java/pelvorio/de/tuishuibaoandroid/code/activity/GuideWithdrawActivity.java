/*
 * Screen that shows the activity_guide_withdraw layout and does no setup of its own; a tap on the
 * back icon, routed to onClick by the annotation, closes it.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

public class GuideWithdrawActivity extends BaseCompatActivity {

  @Override
  public int getLayoutId() {
    return R.layout.activity_guide_withdraw;
  }

  @Override
  public void initContentView(Bundle savedInstanceState) {

  }

  @OnClick(R.id.iv_back)
  public void onClick(View view) {
    finish();
  }
}
