/*
 * Dagger members injector for UpdateEmailPresenter. It fills the base presenter's context through
 * BaseAbstractPresenter_MembersInjector and sets dataRepository from its own provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class PresenterMembersInjector3 implements MembersInjector<UpdateEmailPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> dataRepositoryProvider;

  public PresenterMembersInjector3(Provider<Context> contextProvider,
      Provider<AppApiService> dataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<UpdateEmailPresenter> create(
      Provider<Context> contextProvider, Provider<AppApiService> dataRepositoryProvider) {
    return new PresenterMembersInjector3(contextProvider, dataRepositoryProvider);
  }

  @Override
  public void injectMembers(UpdateEmailPresenter instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, then this class's own field; dataRepository takes the provider's
    // current value on each injection.
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.dataRepository = dataRepositoryProvider.get();
  }
}
