/*
 * Builds RollLocalSource instances. Each get() creates a new one and runs the supplied members
 * injector on it, so its injected field is filled before it is returned.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link RollLocalSource}: a new one, injected, on each get(). */
public final class RollLocalSourceFactory implements Factory<RollLocalSource> {
    public final MembersInjector<RollLocalSource> membersInjector;

    public RollLocalSourceFactory(MembersInjector<RollLocalSource> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public RollLocalSource get() {
        return MembersInjectors.injectMembers(membersInjector, new RollLocalSource());
    }

    /**
     * A static shorthand for the constructor; every Factory it returns shares the single injector
     * passed in.
     */
    public static Factory<RollLocalSource> create(MembersInjector<RollLocalSource> membersInjector) {
        return new RollLocalSourceFactory(membersInjector);
    }
}
