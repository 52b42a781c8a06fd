/*
 * Supplies a FormHandleFragment with its presenter. create keeps the given FormPresenter provider,
 * and injectMembers passes the fragment and that provider to the base fragment's injector, which
 * sets mPresenter. Passing a null fragment throws NullPointerException before anything is
 * injected.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.FormPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormHandleFragment_MembersInjector implements MembersInjector<FormHandleFragment> {
  public final Provider<FormPresenter> mPresenterProvider;

  public FormHandleFragment_MembersInjector(Provider<FormPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormHandleFragment> create(
      Provider<FormPresenter> mPresenterProvider) {
    return new FormHandleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormHandleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
