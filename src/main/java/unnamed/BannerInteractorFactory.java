/*
 * get makes a BannerInteractor with its no-argument constructor and lets the stored members
 * injector fill its fields before returning it; create is the static way to build this factory
 * from that injector.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link BannerInteractor}: a new one, injected, on each get(). */
public final class BannerInteractorFactory implements Factory<BannerInteractor> {
    public final MembersInjector<BannerInteractor> membersInjector;

    public BannerInteractorFactory(MembersInjector<BannerInteractor> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public BannerInteractor get() {
        // bannerRepository is null until injection, so the interactor is handed out only after
        // injectMembers has run.
        return MembersInjectors.injectMembers(membersInjector, new BannerInteractor());
    }

    public static Factory<BannerInteractor> create(MembersInjector<BannerInteractor> membersInjector) {
        return new BannerInteractorFactory(membersInjector);
    }
}
