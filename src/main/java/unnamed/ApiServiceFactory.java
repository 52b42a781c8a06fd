package unnamed;

/**
 * Reads the config from provider each time get is called. Nothing is cached here.
 */
public final class ApiServiceFactory implements QG<CountryService> {
    public final ServiceAdapters module;
    public final _G<ApiConfig> provider;

    public ApiServiceFactory(ServiceAdapters module, _G<ApiConfig> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public CountryService get() {
        ApiConfig config = provider.get();
        module.asCountryService(config);
        RG.a(config, "Cannot return null from a non-@Nullable @Provides method");
        return (CountryService) config;
    }

    public static QG<CountryService> create(ServiceAdapters module, _G<ApiConfig> provider) {
        return new ApiServiceFactory(module, provider);
    }
}
