/*
 * Gives RollFragment its presenter: it holds a Provider of RollPresenter, and for each fragment it
 * delegates to the BaseMvpFragment injector, which sets mPresenter. create is a static factory
 * equal to the constructor.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.RollPresenter;

public final class RollFragment_MembersInjector implements MembersInjector<RollFragment> {
  public final Provider<RollPresenter> mPresenterProvider;

  public RollFragment_MembersInjector(Provider<RollPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RollFragment> create(Provider<RollPresenter> mPresenterProvider) {
    return new RollFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RollFragment instance) {
    // A null fragment is rejected with NullPointerException before anything is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseMvpFragment, so the setting is done through that class's
    // injector.
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
