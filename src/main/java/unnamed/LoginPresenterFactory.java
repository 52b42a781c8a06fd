/*
 * A Dagger members injector for LoginPresenter. create stores a context provider and a repository
 * provider. Each injectMembers call sets the context through the base presenter's injector and
 * then assigns dataRepository. A null presenter is refused before any field is touched.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class LoginPresenterFactory implements MembersInjector<LoginPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppApiService> repositoryProvider;

  public LoginPresenterFactory(Provider<Context> contextProvider, Provider<AppApiService> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<Context> contextProvider,
      Provider<AppApiService> repositoryProvider) {
    return new LoginPresenterFactory(contextProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
    // get is called on every injection, so whether presenters share one repository depends on the
    // provider's scope.
    instance.dataRepository = repositoryProvider.get();
  }
}
