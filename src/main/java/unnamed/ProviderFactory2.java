/*
 * Dagger factory for AppApiService. get takes a UserRemoteSource from its provider, passes it to
 * the module's provideAppApiService, checks that it is not null and returns it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderFactory2 implements Factory<AppApiService> {
    public final RepositoryModule module;
    public final Provider<UserRemoteSource> provider;

    public ProviderFactory2(RepositoryModule module, Provider<UserRemoteSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Factory<AppApiService> create(RepositoryModule module, Provider<UserRemoteSource> provider) {
        return new ProviderFactory2(module, provider);
    }

    @Override public AppApiService get() {
        UserRemoteSource result = provider.get();
        module.provideAppApiService(result);
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        // The object returned is the provider's own result, so the cast needs it to be an
        // AppApiService; any other type throws ClassCastException.
        return (AppApiService) result;
    }
}
