/*
 * Sets the mPresenter field of a BaseMvpWithPhotoActivity from a Dagger Provider. injectMembers
 * throws a NullPointerException with a message when the activity is null. The static
 * injectMPresenter does the same assignment without any null check.
 */
package pelvorio.de.tuishuibaoandroid.code.base;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseMvpWithPhotoActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseMvpWithPhotoActivity<T>> {
  public final Provider<T> mPresenterProvider;

  public BaseMvpWithPhotoActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseMvpWithPhotoActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseMvpWithPhotoActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpWithPhotoActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from the provider, so its scope decides whether photo
    // activities share a presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> void injectMPresenter(
      BaseMvpWithPhotoActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
