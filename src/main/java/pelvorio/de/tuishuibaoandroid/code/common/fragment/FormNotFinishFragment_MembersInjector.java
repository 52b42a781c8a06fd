/*
 * Puts the FormListPresenter from its provider into FormNotFinishFragment's presenter field
 * through the base fragment's injector, and rejects a null fragment with a NullPointerException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.FormListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FormNotFinishFragment_MembersInjector implements MembersInjector<FormNotFinishFragment> {
  public final Provider<FormListPresenter> mPresenterProvider;

  public FormNotFinishFragment_MembersInjector(Provider<FormListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FormNotFinishFragment> create(
      Provider<FormListPresenter> mPresenterProvider) {
    return new FormNotFinishFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FormNotFinishFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    BaseMvpFragment_MembersInjector.<FormListPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
