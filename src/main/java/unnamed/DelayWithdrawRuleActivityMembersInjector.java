/*
 * The constructor and create only store the PayVisitorPresenter provider. injectMembers
 * null-checks the screen and gives the provider itself, not a resolved presenter, to
 * BaseMvpActivity_MembersInjector.injectMPresenter. That base call decides when the presenter is
 * obtained.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.DelayWithdrawRuleActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of DelayWithdrawRuleActivity through the base MVP activity injector.
 */
public final class DelayWithdrawRuleActivityMembersInjector implements MembersInjector<DelayWithdrawRuleActivity> {
  public final Provider<PayVisitorPresenter> presenterProvider;

  public DelayWithdrawRuleActivityMembersInjector(Provider<PayVisitorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DelayWithdrawRuleActivity> create(Provider<PayVisitorPresenter> presenterProvider) {
    return new DelayWithdrawRuleActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayWithdrawRuleActivity instance) {
    // A null screen fails fast here with NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
