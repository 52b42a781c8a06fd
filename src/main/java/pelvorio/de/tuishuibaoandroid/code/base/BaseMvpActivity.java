package pelvorio.de.tuishuibaoandroid.code.base;

import android.os.Bundle;

import butterknife.ButterKnife;
import pelvorio.de.tuishuibaoandroid.R;

/**
 * A screen with a presenter: its layout is set and bound, its component injects the presenter,
 * then initContentView runs. The view callbacks default to a toast of the message.
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    public T mPresenter;

    public abstract int getLayoutId();

    public abstract void injectComponent();

    public abstract void initContentView(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        injectComponent();
        initContentView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onError(String message) {
        hideLoading();
        showMessage(message);
    }

    @Override
    public void onThrowable(Throwable throwable) {
        hideLoading();
        showToast(R.string.call_failed_retry);
    }

    @Override
    public void onSuccess() {
        hideLoading();
    }

    @Override
    public void onSuccess(String message) {
        hideLoading();
        showMessage(message);
    }
}
