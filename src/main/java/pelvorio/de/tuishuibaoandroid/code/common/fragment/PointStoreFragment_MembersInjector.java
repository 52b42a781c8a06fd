/*
 * Gives a PointStoreFragment its presenter. injectMembers throws on a null fragment and otherwise
 * lets the base fragment's injector set mPresenter from the provider.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PointStoreFragment_MembersInjector implements MembersInjector<PointStoreFragment> {
  /**
   * Provider that every injectMembers call draws the CityDataPresenter from.
   */
  public final Provider<CityDataPresenter> mPresenterProvider;

  public PointStoreFragment_MembersInjector(Provider<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointStoreFragment> create(
      Provider<CityDataPresenter> mPresenterProvider) {
    return new PointStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointStoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter assigned here is what injectComponent relies on when it calls setView.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
