/*
 * Builds RollPresenter instances. Each get() creates a new presenter and runs the given members
 * injector on it, so the presenter is returned with its context and use case already set.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link RollPresenter}: a new one, injected, on each get(). */
public final class RollPresenterFactory implements Factory<RollPresenter> {
    public final MembersInjector<RollPresenter> membersInjector;

    public RollPresenterFactory(MembersInjector<RollPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public RollPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new RollPresenter());
    }

    /**
     * A static shorthand for the constructor; the returned Factory reuses the one injector for
     * every presenter.
     */
    public static Factory<RollPresenter> create(MembersInjector<RollPresenter> membersInjector) {
        return new RollPresenterFactory(membersInjector);
    }
}
