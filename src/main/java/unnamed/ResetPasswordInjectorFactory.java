/*
 * Dagger members injector for ResetPasswordActivity. A null instance gets a NullPointerException;
 * otherwise the ResetPasswordPresenter provider is handed to
 * BaseMvpActivity_MembersInjector.injectMPresenter, so the base MVP activity receives its
 * presenter. The presenter is the only dependency injected here.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetPasswordActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class ResetPasswordInjectorFactory implements MembersInjector<ResetPasswordActivity> {
  public final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordInjectorFactory(Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so the shared injector decides when get() is called.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
