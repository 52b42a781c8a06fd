/*
 * Gives an AgreementActivity its UserPresenter by passing the stored provider to the base MVP
 * activity's injector. The create method only wraps the constructor around that provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.AgreementActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class AgreementInjectorFactory implements MembersInjector<AgreementActivity> {
  public final Provider<UserPresenter> presenterProvider;

  public AgreementInjectorFactory(Provider<UserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementActivity> create(Provider<UserPresenter> presenterProvider) {
    return new AgreementInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(AgreementActivity instance) {
    // A null activity throws a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
