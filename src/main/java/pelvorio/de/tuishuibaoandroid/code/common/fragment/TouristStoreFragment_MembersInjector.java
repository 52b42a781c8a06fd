/*
 * Supplies the fragment's presenter: create wraps a Provider, and injectMembers passes the
 * fragment and that provider to the base fragment's injector, which sets mPresenter.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TouristStoreFragment_MembersInjector
    implements MembersInjector<TouristStoreFragment> {
  public final Provider<CityDataPresenter> mPresenterProvider;

  public TouristStoreFragment_MembersInjector(Provider<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TouristStoreFragment> create(Provider<CityDataPresenter> mPresenterProvider) {
    return new TouristStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TouristStoreFragment instance) {
    // A null fragment throws a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
