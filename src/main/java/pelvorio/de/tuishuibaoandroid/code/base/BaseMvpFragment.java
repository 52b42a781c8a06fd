/*
 * Base for tabs and pages with a presenter. The layout is inflated and bound in onCreateView; once
 * the view exists, the presenter is injected and initContentView runs. Toasts, loading and
 * messages go through the hosting BaseActivity. The view callbacks check that the fragment is
 * still attached, because a reply can arrive after the fragment has left its activity.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import pelvorio.de.tuishuibaoandroid.R;
import unnamed.AppModule;

/**
 * A tab or page with a presenter: its layout is inflated and bound, its component injects the
 * presenter, then initContentView runs. Loading and messages go through the hosting screen.
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends Fragment implements BaseView {

    public T mPresenter;

    public abstract int getLayoutId();

    public abstract void injectComponent();

    public abstract void initContentView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection and setup run after onCreateView, so the bound views exist when
        // initContentView uses them. This repeats each time the view is recreated.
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

    public AppModule getApplicationComponent() {
        // Needs the fragment to be attached and the application to be a BaseApplication, or the
        // cast fails.
        return ((BaseApplication) getActivity().getApplication()).getApplicationComponent();
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void showToast(String text) {
        getBaseActivity().showToast(text);
    }

    public void showToast(int textId) {
        getBaseActivity().showToast(textId);
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<? extends Activity> cls, Bundle bundle) {
        startActivity(new Intent(getActivity(), cls).putExtras(bundle));
    }

    @Override
    public void showLoading() {
        getBaseActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        // getActivity returns null once the fragment is detached, so a late reply skips the call
        // instead of crashing.
        if (getActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        if (getActivity() != null) {
            getBaseActivity().showMessage(message);
        }
    }

    @Override
    public void onThrowable(Throwable throwable) {
        hideLoading();
        if (getActivity() != null) {
            getBaseActivity().showToast(R.string.call_failed_retry);
        }
    }

    @Override
    public void onSuccess() {
        hideLoading();
    }

    @Override
    public void onSuccess(String message) {
        // A success message is shown the same way as an error message, after loading is hidden.
        onError(message);
    }
}
