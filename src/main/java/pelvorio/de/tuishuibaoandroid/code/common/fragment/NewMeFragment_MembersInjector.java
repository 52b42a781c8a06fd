/*
 * Injects the presenter into a NewMeFragment. create wraps a presenter provider. injectMembers
 * rejects a null fragment, then passes the fragment and provider to the base fragment's injector
 * to set mPresenter.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;
import unnamed.NewMePresenter;
import javax.inject.Provider;

public final class NewMeFragment_MembersInjector implements MembersInjector<NewMeFragment> {
  /**
   * Asked for the presenter on each injectMembers call.
   */
  public final Provider<NewMePresenter> mPresenterProvider;

  public NewMeFragment_MembersInjector(Provider<NewMePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewMeFragment> create(Provider<NewMePresenter> mPresenterProvider) {
    return new NewMeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewMeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
