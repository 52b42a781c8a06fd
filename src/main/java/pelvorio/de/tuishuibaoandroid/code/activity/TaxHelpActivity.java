package pelvorio.de.tuishuibaoandroid.code.activity;

import android.os.Bundle;
import android.view.View;

import pelvorio.de.tuishuibaoandroid.R;
import pelvorio.de.tuishuibaoandroid.code.base.BaseCompatActivity;

/**
 * Static help page on how a tax refund works; the title bar's back arrow closes it.
 */
public class TaxHelpActivity extends BaseCompatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_help;
    }

    @Override
    public void initContentView(Bundle savedInstanceState) {

    }

    public void onClick(View view) {
        finish();
    }
}
