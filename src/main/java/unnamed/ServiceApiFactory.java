/*
 * Dagger factory that resolves a StoreService2, passes it to ServiceAdapters.provideServiceApi and
 * returns that same service instance as a ServiceApi.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceApiFactory implements Factory<ServiceApi> {
    public final ServiceAdapters module;
    public final Provider<StoreService2> storeServiceProvider;

    public ServiceApiFactory(ServiceAdapters module, Provider<StoreService2> storeServiceProvider) {
        this.module = module;
        this.storeServiceProvider = storeServiceProvider;
    }

    public static Factory<ServiceApi> create(ServiceAdapters module, Provider<StoreService2> storeServiceProvider) {
        return new ServiceApiFactory(module, storeServiceProvider);
    }

    @Override
    public ServiceApi get() {
        StoreService2 storeService = storeServiceProvider.get();
        module.provideServiceApi(storeService);
        // A null service from the provider fails here with a NullPointerException; a non-null
        // instance must also implement ServiceApi, or the cast below throws ClassCastException.
        Preconditions.checkNotNull(storeService, "Cannot return null from a non-@Nullable @Provides method");
        return (ServiceApi) storeService;
    }
}
