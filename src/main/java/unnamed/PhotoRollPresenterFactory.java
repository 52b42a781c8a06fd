/*
 * Dagger Factory that builds a new PhotoRollPresenter on every get(), injected before it is
 * returned; no instance is kept.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/** A {@link Factory} of {@link PhotoRollPresenter}: a new one, injected, on each get(). */
public final class PhotoRollPresenterFactory implements Factory<PhotoRollPresenter> {
    public final MembersInjector<PhotoRollPresenter> membersInjector;

    public PhotoRollPresenterFactory(MembersInjector<PhotoRollPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public PhotoRollPresenter get() {
        // MembersInjectors.injectMembers returns the same instance after filling it, so the
        // presenter is handed out already injected.
        return MembersInjectors.injectMembers(membersInjector, new PhotoRollPresenter());
    }

    /**
     * Static entry used by Dagger's generated component.
     */
    public static Factory<PhotoRollPresenter> create(MembersInjector<PhotoRollPresenter> membersInjector) {
        return new PhotoRollPresenterFactory(membersInjector);
    }
}
