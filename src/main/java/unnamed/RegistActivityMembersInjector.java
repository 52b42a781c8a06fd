/*
 * Dagger members injector for RegistActivity that fills in its presenter through the base MVP
 * activity's injector rather than setting a field itself.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.RegistActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class RegistActivityMembersInjector
    implements MembersInjector<RegistActivity> {
  public final Provider<PaymentPresenter> presenterProvider;

  public RegistActivityMembersInjector(Provider<PaymentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistActivity> create(
      Provider<PaymentPresenter> presenterProvider) {
    return new RegistActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    // A null activity is rejected up front with a descriptive message, before anything is
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed along, so the base injector decides when get() is called.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    
  }

}
