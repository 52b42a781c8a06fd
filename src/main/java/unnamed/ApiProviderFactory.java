/*
 * Sets a UserRemoteSource's api field from the stored UserRepository provider. ApiServiceFactory2
 * applies such an injector to each source it builds.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ApiProviderFactory implements MembersInjector<UserRemoteSource> {
  public final Provider<UserRepository> apiProvider;

  public ApiProviderFactory(Provider<UserRepository> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserRemoteSource> create(Provider<UserRepository> apiProvider) {
    return new ApiProviderFactory(apiProvider);
  }

  @Override
  public void injectMembers(UserRemoteSource instance) {
    if (instance == null) {
      // A null source fails here, before get is called on the provider.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.api = apiProvider.get();
  }
}
