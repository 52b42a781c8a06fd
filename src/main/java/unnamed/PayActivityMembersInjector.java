/*
 * Dagger members injector for PayActivity. It holds a PassportPresenter provider and lets the base
 * MVP activity injector set the activity's presenter from it.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.PayActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of PayActivity through the base MVP activity injector.
 */
public final class PayActivityMembersInjector implements MembersInjector<PayActivity> {
  public final Provider<PassportPresenter> presenterProvider;

  public PayActivityMembersInjector(Provider<PassportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PassportPresenter> presenterProvider) {
    return new PayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Null activities are refused with NullPointerException, so the base injector only ever
    // receives a real instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
