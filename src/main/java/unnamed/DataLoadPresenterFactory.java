/*
 * Creates a fresh DataLoadPresenter on every get() and runs the members injector on it before
 * returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link DataLoadPresenter}: a new one, injected, on each get(). */
public final class DataLoadPresenterFactory implements Factory<DataLoadPresenter> {
    public final MembersInjector<DataLoadPresenter> membersInjector;

    public DataLoadPresenterFactory(MembersInjector<DataLoadPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public DataLoadPresenter get() {
        // The presenter is built with its no-argument constructor, so its context and repository
        // exist only after injectMembers has run.
        return MembersInjectors.injectMembers(membersInjector, new DataLoadPresenter());
    }

    /**
     * A static entry point so component wiring can build this factory from an injector.
     */
    public static Factory<DataLoadPresenter> create(MembersInjector<DataLoadPresenter> membersInjector) {
        return new DataLoadPresenterFactory(membersInjector);
    }
}
