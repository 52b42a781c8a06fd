/*
 * Dagger members injector for PaymentPresenter. injectMembers throws a NullPointerException for a
 * null instance, passes contextProvider to BaseAbstractPresenter_MembersInjector for the base
 * context, then stores an AppApiService in accountService.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class RegistPresenterFactory implements MembersInjector<PaymentPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> repositoryProvider;

  public RegistPresenterFactory(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PaymentPresenter> create(Provider<Context> contextProvider,
      Provider<AppApiService> repositoryProvider) {
    return new RegistPresenterFactory(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(PaymentPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // Each injection asks the provider again; whether presenters share one AppApiService depends
    // on the provider's scope.
    instance.accountService = repositoryProvider.get();
  }
}
