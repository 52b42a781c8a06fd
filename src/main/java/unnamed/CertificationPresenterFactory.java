/*
 * Dagger members injector for FillInfoPresenter: it sets the presenter's context through the base
 * presenter injector, then its data repository from a second provider. Both providers are fixed at
 * construction, and create is the static entry that builds the injector.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class CertificationPresenterFactory implements MembersInjector<FillInfoPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> repositoryProvider;

  public CertificationPresenterFactory(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FillInfoPresenter> create(Provider<Context> contextProvider,
      Provider<AppApiService> repositoryProvider) {
    return new CertificationPresenterFactory(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FillInfoPresenter instance) {
    // Rejects a null presenter before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // Each injection calls get() once here, so whether two presenters share one AppApiService
    // depends on the provider given to create.
    instance.dataRepository = repositoryProvider.get();
  }
}
