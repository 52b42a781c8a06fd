/*
 * Injects a NewStoreFragment's presenter through dagger's MembersInjector. It holds the
 * CityDataPresenter provider and hands it to BaseMvpFragment_MembersInjector.injectMPresenter,
 * which sets the presenter field declared on the base fragment.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewStoreFragment_MembersInjector
    implements MembersInjector<NewStoreFragment> {
  public final Provider<CityDataPresenter> mPresenterProvider;

  public NewStoreFragment_MembersInjector(Provider<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewStoreFragment> create(
      Provider<CityDataPresenter> mPresenterProvider) {
    return new NewStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreFragment instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
