/*
 * Dagger members injector for SelectPaymentActivity. create wraps a PayVisitorPresenter provider,
 * and injectMembers passes that provider to the base MVP activity injector, which sets the
 * activity's presenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.SelectPaymentActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of SelectPaymentActivity through the base MVP activity injector.
 */
public final class SelectPaymentActivityMembersInjector implements MembersInjector<SelectPaymentActivity> {
  /**
   * Kept from construction so every injection uses the same provider.
   */
  public final Provider<PayVisitorPresenter> presenterProvider;

  public SelectPaymentActivityMembersInjector(Provider<PayVisitorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectPaymentActivity> create(Provider<PayVisitorPresenter> presenterProvider) {
    return new SelectPaymentActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectPaymentActivity instance) {
    // A null activity fails at once with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself, not a presenter instance, is handed to the base injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
