package pelvorio.de.tuishuibaoandroid.code.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pelvorio.de.tuishuibaoandroid.R;

/**
 * Presenter base: the attached view, the injected context and the network check before a call.
 */
public abstract class BaseAbstractPresenter<T extends BaseView> implements BasePresenter<T> {

    public T mView;
    public Context mContext;

    /** True when a network is up; otherwise the view is told and the call should not be made. */
    public boolean checkNetWork() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        mView.onError(mContext.getString(R.string.error_network));
        return false;
    }

    @Override
    public void setView(T view) {
        mView = view;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void stop() {
    }
}
