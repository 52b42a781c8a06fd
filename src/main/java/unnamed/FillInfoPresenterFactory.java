/*
 * Dagger members injector for SubmitFormPresenter. It sets the presenter's context through the
 * base presenter's injector helper and its repository field straight from a provider.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class FillInfoPresenterFactory implements MembersInjector<SubmitFormPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> repositoryProvider;

  public FillInfoPresenterFactory(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SubmitFormPresenter> create(Provider<Context> contextProvider,
      Provider<AppApiService> repositoryProvider) {
    return new FillInfoPresenterFactory(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(SubmitFormPresenter instance) {
    // A null target fails with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context field lives in the base presenter class, so that class's helper fills it from
    // the provider.
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // A repository is asked from the provider on every injection, so scoping decides whether
    // presenters share one.
    instance.repository = repositoryProvider.get();
  }
}
