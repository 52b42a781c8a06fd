package pelvorio.de.tuishuibaoandroid.code.base;

/**
 * A page with a presenter that works with photos; its injector sets the presenter.
 */
public abstract class BaseMvpWithPhotoFragment<T extends BasePresenter> extends BaseMvpFragment<T> {
}
