/*
 * Order-success screen with no setup of its own. The close view just finishes it, while the
 * check-order view opens ExShopHistoryActivity and then finishes, so back from the history does
 * not land here.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

public class ExSucActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ex_suc;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
    }

    @OnClick({R.id.close_view, R.id.check_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.check_order:
                startActivity(ExShopHistoryActivity.class);
                finish();
                break;
            default:
                break;
        }
    }
}
