package unnamed;

/**
 * Each method returns its argument unchanged, only widening it to the interface type.
 */
public class ServiceAdapters {

    public ServiceApi asServiceApi(StoreService2 service) {
        return service;
    }

    public CountryService asCountryService(ApiConfig config) {
        return config;
    }

    public StoreRepository asStoreRepository(StoreRepositoryImpl source) {
        return source;
    }

    public CityDataSource asCityDataSource(CountryUseCaseImpl countryUseCase) {
        return countryUseCase;
    }

}
