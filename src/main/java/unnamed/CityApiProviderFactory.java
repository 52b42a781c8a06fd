/*
 * Dagger factory producing a new CountryUseCaseImpl on every get, with its fields filled by the
 * given members injector before it is returned.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityApiProviderFactory implements Factory<CountryUseCaseImpl> {
    public final MembersInjector<CountryUseCaseImpl> membersInjector;

    public CityApiProviderFactory(MembersInjector<CountryUseCaseImpl> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public CountryUseCaseImpl get() {
        // MembersInjectors.injectMembers returns the same instance it injected, so no uninjected
        // object escapes.
        return MembersInjectors.injectMembers(membersInjector, new CountryUseCaseImpl());
    }

    public static Factory<CountryUseCaseImpl> create(MembersInjector<CountryUseCaseImpl> membersInjector) {
        return new CityApiProviderFactory(membersInjector);
    }
}
