/*
 * Builds each RequestPresenter with its no-argument constructor and completes it through the
 * supplied MembersInjector before handing it out.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link RequestPresenter}: a new one, injected, on each get(). */
public final class RequestPresenterFactory implements Factory<RequestPresenter> {
    public final MembersInjector<RequestPresenter> membersInjector;

    public RequestPresenterFactory(MembersInjector<RequestPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public RequestPresenter get() {
        // MembersInjectors.injectMembers injects the instance and returns that same instance, so
        // get() returns it directly.
        return MembersInjectors.injectMembers(membersInjector, new RequestPresenter());
    }

    public static Factory<RequestPresenter> create(MembersInjector<RequestPresenter> membersInjector) {
        return new RequestPresenterFactory(membersInjector);
    }
}
