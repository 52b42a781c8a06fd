/*
 * Gives DelayWithdrawDetailsActivity its presenter through the base MVP activity injector, using a
 * PayVisitorPresenter provider just as DelayWithdrawActivityMembersInjector does.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawDetailsActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of DelayWithdrawDetailsActivity through the base MVP activity injector.
 */
public final class DelayWithdrawDetailsActivityMembersInjector implements MembersInjector<DelayWithdrawDetailsActivity> {
  public final Provider<PayVisitorPresenter> presenterProvider;

  public DelayWithdrawDetailsActivityMembersInjector(Provider<PayVisitorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * The static factory that the wiring uses to build this injector from the presenter provider.
   */
  public static MembersInjector<DelayWithdrawDetailsActivity> create(Provider<PayVisitorPresenter> presenterProvider) {
    return new DelayWithdrawDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayWithdrawDetailsActivity instance) {
    // Null input fails with NullPointerException, so the base injector is never called with a null
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base injector receives the provider rather than a presenter, so it controls how many
    // instances get() yields.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
