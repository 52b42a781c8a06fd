/*
 * View contract used by presenters: show or hide loading, and report errors, throwables, or
 * success with an optional message.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

/**
 * View基类
 */
public interface BaseView {

    /**
     * 显示加载条
     */
    void showLoading();

    /**
     * 隐藏加载条
     */
    void hideLoading();

    void onError(String message);

    void onThrowable(Throwable throwable);

    void onSuccess();

    void onSuccess(String message);
}
