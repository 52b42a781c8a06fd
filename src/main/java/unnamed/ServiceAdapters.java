/*
 * Each method returns its argument unchanged, which exposes a concrete implementation under the
 * interface type that callers depend on.
 */
package unnamed;

public class ServiceAdapters {

    public ServiceApi provideServiceApi(StoreService2 service) {
        return service;
    }

    public CountryService asCountryService(ApiConfig config) {
        return config;
    }

    public StoreRepository asXService(XServiceSource source) {
        return source;
    }

    public CityDataSource provideCityDataSource(CountryUseCaseImpl countryUseCase) {
        return countryUseCase;
    }

}
