/*
 * Supplies an AllStoreFragment with its presenter. create stores the given provider, and
 * injectMembers hands the fragment and that provider to the base fragment's injector, which sets
 * mPresenter. A null fragment raises NullPointerException before anything is injected, and each
 * call injects again from the same provider.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AllStoreFragment_MembersInjector implements MembersInjector<AllStoreFragment> {
  public final Provider<CityDataPresenter> mPresenterProvider;

  public AllStoreFragment_MembersInjector(Provider<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllStoreFragment> create(
      Provider<CityDataPresenter> mPresenterProvider) {
    return new AllStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllStoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
