/*
 * Puts the FormPresenter from its provider into NewFormFragment's presenter field through the base
 * fragment's injector, and rejects a null fragment with a NullPointerException.
 */
package pelvorio.de.tuishuibaoandroid.code.common.fragment;

import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpFragment_MembersInjector;

import unnamed.FormPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewFormFragment_MembersInjector implements MembersInjector<NewFormFragment> {
  public final Provider<FormPresenter> mPresenterProvider;

  public NewFormFragment_MembersInjector(Provider<FormPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewFormFragment> create(Provider<FormPresenter> mPresenterProvider) {
    return new NewFormFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewFormFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseMvpFragment, so the base injector writes it for this
    // subclass.
    BaseMvpFragment_MembersInjector.<FormPresenter>injectMPresenter(instance, mPresenterProvider);
  }
}
