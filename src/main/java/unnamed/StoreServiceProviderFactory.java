/*
 * Creates a new StoreService2 on every get and passes it through the stored member injector before
 * returning it, so repository and gson are filled by that injector rather than by a constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StoreServiceProviderFactory implements Factory<StoreService2> {
    public final MembersInjector<StoreService2> membersInjector;

    public StoreServiceProviderFactory(MembersInjector<StoreService2> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public StoreService2 get() {
        return MembersInjectors.injectMembers(membersInjector, new StoreService2());
    }

    public static Factory<StoreService2> create(MembersInjector<StoreService2> membersInjector) {
        return new StoreServiceProviderFactory(membersInjector);
    }
}
