/*
 * Dagger members injector for the fragment. It keeps a presenter Provider, and on injectMembers
 * hands the instance to the base fragment's injector to set mPresenter. A null instance throws
 * NullPointerException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TouristStoreV2Fragment_MembersInjector implements MembersInjector<TouristStoreV2Fragment> {
  public final Provider<CityDataPresenter> mPresenterProvider;

  public TouristStoreV2Fragment_MembersInjector(Provider<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TouristStoreV2Fragment> create(
      Provider<CityDataPresenter> mPresenterProvider) {
    return new TouristStoreV2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TouristStoreV2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mPresenter belongs to BaseMvpFragment, so the base class injector sets it from the provider.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
