/*
 * Dagger members injector for ReferenceUserPresenter. injectMembers rejects a null instance with a
 * NullPointerException, hands contextProvider to the base presenter's injector, and then sets
 * dataRepository from repositoryProvider. create() wraps both providers in a new injector.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ReferenceUserPresenterFactory implements MembersInjector<ReferenceUserPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> repositoryProvider;

  public ReferenceUserPresenterFactory(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ReferenceUserPresenter> create(Provider<Context> contextProvider,
      Provider<AppApiService> repositoryProvider) {
    return new ReferenceUserPresenterFactory(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ReferenceUserPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // loadUser and saveReference both call dataRepository, so they need this injection done first.
    instance.dataRepository = repositoryProvider.get();
  }
}
