/*
 * Sets the repository and gson fields of an existing StoreService2 from their providers,
 * repository first. StoreServiceProviderFactory runs a MembersInjector of this type on each new
 * instance, so both fields are filled before the service is used.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.google.gson.Gson;

public final class StoreService2MembersInjector implements MembersInjector<StoreService2> {
    public final Provider<StoreRepository> repositoryProvider;
    public final Provider<Gson> gsonProvider;

    public StoreService2MembersInjector(Provider<StoreRepository> repositoryProvider, Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<StoreService2> create(Provider<StoreRepository> repositoryProvider, Provider<Gson> gsonProvider) {
        return new StoreService2MembersInjector(repositoryProvider, gsonProvider);
    }

    @Override
    public void injectMembers(StoreService2 instance) {
        // A null target fails before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.repository = repositoryProvider.get();
        instance.gson = gsonProvider.get();
    }
}
