package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import unnamed.OG;
import unnamed._G;

/**
 * Sets only the presenter, handing the stored provider to the base fragment's injector.
 */
public final class PointStoreFragment_MembersInjector implements OG<PointStoreFragment> {
  public final _G<CityDataPresenter> mPresenterProvider;

  public PointStoreFragment_MembersInjector(_G<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static OG<PointStoreFragment> create(
      _G<CityDataPresenter> mPresenterProvider) {
    return new PointStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointStoreFragment instance) {
    // A null fragment fails here with its own message before the delegate is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
