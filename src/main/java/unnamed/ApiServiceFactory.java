/*
 * Dagger factory that produces a CountryService on each get() by pulling an ApiConfig from the
 * provider, passing it to module.asCountryService, null-checking it and returning that same config
 * object cast to CountryService.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ApiServiceFactory implements Factory<CountryService> {
    public final ServiceAdapters module;
    public final Provider<? extends ApiConfig> provider;

    public ApiServiceFactory(ServiceAdapters module, Provider<? extends ApiConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CountryService get() {
        ApiConfig config = provider.get();
        module.asCountryService(config);
        // A null config fails here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException unless the ApiConfig instance also implements
        // CountryService.
        return (CountryService) config;
    }

    public static Factory<CountryService> create(ServiceAdapters module, Provider<? extends ApiConfig> provider) {
        return new ApiServiceFactory(module, provider);
    }
}
