/*
 * Stores a ProductListPresenter provider and resolves nothing itself. injectMembers null-checks
 * the screen, then hands the provider to BaseMvpActivity_MembersInjector.injectMPresenter, which
 * sets the presenter on the exchange shop screen.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ExShopActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of ExShopActivity through the base MVP activity injector.
 */
public final class ExShopActivityMembersInjector implements MembersInjector<ExShopActivity> {
  public final Provider<ProductListPresenter> presenterProvider;

  public ExShopActivityMembersInjector(Provider<ProductListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExShopActivity> create(Provider<ProductListPresenter> presenterProvider) {
    return new ExShopActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExShopActivity instance) {
    // A null screen throws NullPointerException here before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
