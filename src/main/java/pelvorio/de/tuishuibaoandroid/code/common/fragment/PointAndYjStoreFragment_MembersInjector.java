/*
 * Puts the presenter into a PointAndYjStoreFragment. injectMembers rejects a null fragment and
 * passes the provider to the base fragment's injector, which sets mPresenter.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PointAndYjStoreFragment_MembersInjector implements MembersInjector<PointAndYjStoreFragment> {
  /**
   * Source of the CityDataPresenter handed to each fragment this injector serves.
   */
  public final Provider<CityDataPresenter> mPresenterProvider;

  public PointAndYjStoreFragment_MembersInjector(Provider<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointAndYjStoreFragment> create(
      Provider<CityDataPresenter> mPresenterProvider) {
    return new PointAndYjStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointAndYjStoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Filling mPresenter here is what lets injectComponent call setView right after its inject
    // call.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
