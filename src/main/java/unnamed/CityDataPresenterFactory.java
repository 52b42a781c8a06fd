/*
 * Dagger factory that creates a new CityDataPresenter on every get() and runs the members injector
 * on it before returning. Callers therefore receive a presenter whose injected fields are already
 * filled.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class CityDataPresenterFactory implements Factory<CityDataPresenter> {
    public final MembersInjector<CityDataPresenter> membersInjector;

    public CityDataPresenterFactory(MembersInjector<CityDataPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public CityDataPresenter get() {
        CityDataPresenter instance = new CityDataPresenter();
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor, typed as a plain Factory.
     */
    public static Factory<CityDataPresenter> create(MembersInjector<CityDataPresenter> membersInjector) {
        return new CityDataPresenterFactory(membersInjector);
    }
}
