/*
 * Presenter contract with lifecycle callbacks, plus setView to attach a BaseView.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

/**
 * Presenter基类
 */
public interface BasePresenter<T extends BaseView> {
    void resume();

    void pause();

    void destroy();

    void setView(T view);

    void stop();

}
