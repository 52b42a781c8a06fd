/*
 * Static introduction page with no data to load; any click handled by onClick closes it.
 */
package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Static introduction to tax-free shopping; back closes it.
 */
public class TxIntroActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tx_intro;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    public void onClick(View view) {
        finish();
    }
}
