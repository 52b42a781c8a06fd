/*
 * Keeps the PayVisitorPresenter provider from construction and resolves nothing itself. Each
 * injectMembers call checks the screen for null, then passes the provider, not a presenter, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. Obtaining the presenter therefore happens
 * inside that base call.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawListActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of DelayWithdrawListActivity through the base MVP activity injector.
 */
public final class DelayWithdrawListActivityMembersInjector implements MembersInjector<DelayWithdrawListActivity> {
  public final Provider<PayVisitorPresenter> presenterProvider;

  public DelayWithdrawListActivityMembersInjector(Provider<PayVisitorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DelayWithdrawListActivity> create(Provider<PayVisitorPresenter> presenterProvider) {
    return new DelayWithdrawListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayWithdrawListActivity instance) {
    // A null screen stops here with NullPointerException before the base injector ever sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
