package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Shown after a successful order. Both buttons finish this screen.
 */
public class ExSucActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return 2131492920;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {
    }

    @OnClick({2131296704, 2131296414})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131296704:
                finish();
                break;
            case 2131296414:
                // Finishing after opening history means back from history skips this screen.
                startActivity(ExShopHistoryActivity.class);
                finish();
                break;
            default:
                break;
        }
    }
}
