/*
 * Injects a TransactionActivity: after a null check it passes the provider itself, not a created
 * presenter, to BaseMvpActivity_MembersInjector, which decides when get() runs.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.TransactionActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

/**
 * Sets the presenter of TransactionActivity through the base MVP activity injector.
 */
public final class TransactionActivityMembersInjector implements MembersInjector<TransactionActivity> {
  public final Provider<BasePresenter2> presenterProvider;

  public TransactionActivityMembersInjector(Provider<BasePresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that TransactionComponent calls; it does the same as the constructor.
   */
  public static MembersInjector<TransactionActivity> create(Provider<BasePresenter2> presenterProvider) {
    return new TransactionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    // Thrown before the provider is touched, so a null instance never causes a presenter to be
    // made.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
