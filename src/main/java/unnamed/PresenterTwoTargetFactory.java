/*
 * Dagger factory that creates a new PresenterTwoTarget on every get() and runs it through the
 * members injector before returning it. Callers therefore receive an injected presenter, and
 * create() only wraps the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link PresenterTwoTarget}: a new one, injected, on each get(). */
public final class PresenterTwoTargetFactory implements Factory<PresenterTwoTarget> {
    public final MembersInjector<PresenterTwoTarget> membersInjector;

    public PresenterTwoTargetFactory(MembersInjector<PresenterTwoTarget> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public PresenterTwoTarget get() {
        // MembersInjectors.injectMembers fills the new instance and returns that same instance, so
        // no presenter is shared between calls.
        return MembersInjectors.injectMembers(membersInjector, new PresenterTwoTarget());
    }

    public static Factory<PresenterTwoTarget> create(MembersInjector<PresenterTwoTarget> membersInjector) {
        return new PresenterTwoTargetFactory(membersInjector);
    }
}
