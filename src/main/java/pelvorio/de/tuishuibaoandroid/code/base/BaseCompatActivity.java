package pelvorio.de.tuishuibaoandroid.code.base;

import android.os.Bundle;

import butterknife.ButterKnife;

/**
 * A screen without a presenter: its layout is set and bound, then initContentView runs.
 */
public abstract class BaseCompatActivity extends BaseActivity {

    public abstract int getLayoutId();

    public abstract void initContentView(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initContentView(savedInstanceState);
    }
}
