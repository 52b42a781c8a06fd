/*
 * Sets the countryRepository field of a CountryUseCaseImpl from a CountryService provider. create
 * builds the injector, and each injectMembers call performs one injection.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CountryUseCaseImplMembersInjector implements MembersInjector<CountryUseCaseImpl> {
    public final Provider<CountryService> countryRepositoryProvider;

    public CountryUseCaseImplMembersInjector(Provider<CountryService> countryRepositoryProvider) {
        this.countryRepositoryProvider = countryRepositoryProvider;
    }

    public static MembersInjector<CountryUseCaseImpl> create(Provider<CountryService> countryRepositoryProvider) {
        return new CountryUseCaseImplMembersInjector(countryRepositoryProvider);
    }

    @Override
    public void injectMembers(CountryUseCaseImpl instance) {
        if (instance != null) {
            // get() runs on every injection, so whether instances are shared depends on how the
            // provider was built.
            instance.countryRepository = countryRepositoryProvider.get();
            return;
        }
        // A null target throws NullPointerException instead of being silently skipped.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
