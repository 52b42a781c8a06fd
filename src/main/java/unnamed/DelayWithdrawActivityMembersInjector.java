/*
 * Injects the presenter into DelayWithdrawActivity by passing its PayVisitorPresenter provider to
 * the base MVP activity injector. The activity therefore receives the same presenter type as the
 * pay-visitor screens.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of DelayWithdrawActivity through the base MVP activity injector.
 */
public final class DelayWithdrawActivityMembersInjector implements MembersInjector<DelayWithdrawActivity> {
  public final Provider<PayVisitorPresenter> presenterProvider;

  public DelayWithdrawActivityMembersInjector(Provider<PayVisitorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static factory that component wiring calls with the presenter provider.
   */
  public static MembersInjector<DelayWithdrawActivity> create(Provider<PayVisitorPresenter> presenterProvider) {
    return new DelayWithdrawActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayWithdrawActivity instance) {
    // A null activity throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over, and the base injector decides when to call get() and
    // which field receives the result.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
