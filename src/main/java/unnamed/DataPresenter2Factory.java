/*
 * Produces a new DataPresenter2 on every get() and injects its members before handing it out.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link DataPresenter2}: a new one, injected, on each get(). */
public final class DataPresenter2Factory implements Factory<DataPresenter2> {
    public final MembersInjector<DataPresenter2> membersInjector;

    public DataPresenter2Factory(MembersInjector<DataPresenter2> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public DataPresenter2 get() {
        // Because the presenter comes from its no-argument constructor, its interactor is set only
        // by this injection.
        return MembersInjectors.injectMembers(membersInjector, new DataPresenter2());
    }

    /**
     * The static entry point the component wiring calls with an injector.
     */
    public static Factory<DataPresenter2> create(MembersInjector<DataPresenter2> membersInjector) {
        return new DataPresenter2Factory(membersInjector);
    }
}
