/*
 * Keeps an ExShopHistoryPresenter provider from construction. Each injectMembers call checks the
 * history screen for null, then passes the provider unresolved to
 * BaseMvpActivity_MembersInjector.injectMPresenter. That base call is where a presenter is
 * obtained and set.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopHistoryActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of ExShopHistoryActivity through the base MVP activity injector.
 */
public final class ExShopHistoryActivityMembersInjector implements MembersInjector<ExShopHistoryActivity> {
  public final Provider<ExShopHistoryPresenter> presenterProvider;

  public ExShopHistoryActivityMembersInjector(Provider<ExShopHistoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExShopHistoryActivity> create(Provider<ExShopHistoryPresenter> presenterProvider) {
    return new ExShopHistoryActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExShopHistoryActivity instance) {
    // A null screen fails at once with NullPointerException, so the base injector never runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
