/*
 * A Dagger members injector for LoginActivity. create wraps a LoginPresenter provider.
 * injectMembers rejects a null activity, then lets the base MVP activity's injector fill the
 * presenter field from that provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.LoginActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class LoginInjectorFactory implements MembersInjector<LoginActivity> {
  public final Provider<LoginPresenter> presenterProvider;

  public LoginInjectorFactory(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
    return new LoginInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null instance fails fast with NullPointerException instead of silently injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
