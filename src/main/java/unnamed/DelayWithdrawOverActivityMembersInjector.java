/*
 * Stores a PayVisitorPresenter provider and hands it on unresolved. On each injectMembers call,
 * after a null check, it goes to BaseMvpActivity_MembersInjector.injectMPresenter, which does the
 * actual setting of the presenter on the screen. Nothing is cached between calls here.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawOverActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of DelayWithdrawOverActivity through the base MVP activity injector.
 */
public final class DelayWithdrawOverActivityMembersInjector implements MembersInjector<DelayWithdrawOverActivity> {
  public final Provider<PayVisitorPresenter> presenterProvider;

  public DelayWithdrawOverActivityMembersInjector(Provider<PayVisitorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DelayWithdrawOverActivity> create(Provider<PayVisitorPresenter> presenterProvider) {
    return new DelayWithdrawOverActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayWithdrawOverActivity instance) {
    // Rejects a null screen with NullPointerException so the base injector is never called with
    // one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
