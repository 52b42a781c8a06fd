package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.CityDataPresenter;
import unnamed.OG;
import unnamed._G;

/**
 * Injects the presenter into NewStoreFragment through BaseMvpFragment_MembersInjector. A null
 * instance throws NullPointerException instead of being skipped.
 */
public final class NewStoreFragment_MembersInjector
    implements OG<NewStoreFragment> {
  public final _G<CityDataPresenter> mPresenterProvider;

  public NewStoreFragment_MembersInjector(_G<CityDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static OG<NewStoreFragment> create(
      _G<CityDataPresenter> mPresenterProvider) {
    return new NewStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewStoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
