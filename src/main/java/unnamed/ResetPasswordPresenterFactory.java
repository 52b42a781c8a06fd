/*
 * Fills a ResetPasswordPresenter's injected members. It sets the context through the base
 * presenter's injector, then takes an API service from its provider into dataRepository.
 * ResetPasswordPresenterProvider applies it to each presenter it builds.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ResetPasswordPresenterFactory implements MembersInjector<ResetPasswordPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> repositoryProvider;

  public ResetPasswordPresenterFactory(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ResetPasswordPresenter> create(Provider<Context> contextProvider,
      Provider<AppApiService> repositoryProvider) {
    return new ResetPasswordPresenterFactory(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ResetPasswordPresenter instance) {
    // A null instance fails at once with NullPointerException, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // Each injection calls get() again, so the provider's own scoping decides whether presenters
    // share one service.
    instance.dataRepository = repositoryProvider.get();
  }
}
