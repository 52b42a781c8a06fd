/*
 * Supplies StorePresenter instances: each get builds a new one and runs the stored member injector
 * on it before returning, so the presenter arrives with the fields that injector fills.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StorePresenterProviderFactory implements Factory<StorePresenter> {
    public final MembersInjector<StorePresenter> membersInjector;

    public StorePresenterProviderFactory(MembersInjector<StorePresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public StorePresenter get() {
        // A new presenter on every call; nothing is cached here.
        return MembersInjectors.injectMembers(membersInjector, new StorePresenter());
    }

    public static Factory<StorePresenter> create(MembersInjector<StorePresenter> membersInjector) {
        return new StorePresenterProviderFactory(membersInjector);
    }
}
