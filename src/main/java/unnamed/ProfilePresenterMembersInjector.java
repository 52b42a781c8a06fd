/*
 * Dagger members injector for ProfilePresenter. It fills the base presenter's context through
 * BaseAbstractPresenter_MembersInjector, then sets the repository field from its provider. Every
 * injectMembers call asks each provider again; create is the static way to build the injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ProfilePresenterMembersInjector implements MembersInjector<ProfilePresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> repositoryProvider;

  public ProfilePresenterMembersInjector(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ProfilePresenter instance) {
    // A null target fails at once, before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    instance.repository = repositoryProvider.get();
  }

  public static MembersInjector<ProfilePresenter> create(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    return new ProfilePresenterMembersInjector(contextProvider, repositoryProvider);
  }
}
