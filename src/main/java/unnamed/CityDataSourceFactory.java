/*
 * Dagger factory whose get takes a CountryUseCaseImpl from the provider, hands it to the module's
 * provideCityDataSource, and returns that same use case cast to CityDataSource.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CityDataSourceFactory implements Factory<CityDataSource> {
  public final ServiceAdapters module;

  public final Provider<CountryUseCaseImpl> provider;

  public CityDataSourceFactory(ServiceAdapters module, Provider<CountryUseCaseImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<CityDataSource> create(ServiceAdapters module,
      Provider<CountryUseCaseImpl> provider) {
    return new CityDataSourceFactory(module, provider);
  }

  @Override
  public CityDataSource get() {
    CountryUseCaseImpl useCase = provider.get();
    module.provideCityDataSource(useCase);
    // A null from the provider fails here; the cast then needs the use case to be a
    // CityDataSource.
    Preconditions.checkNotNull(useCase,
        "Cannot return null from a non-@Nullable @Provides method");
    return (CityDataSource) useCase;
  }
}
