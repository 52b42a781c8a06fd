/*
 * Dagger factory making a new CityPresenter on each get and running the members injector on it
 * before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CityPresenterProviderFactory implements Factory<CityPresenter> {
    public final MembersInjector<CityPresenter> membersInjector;

    public CityPresenterProviderFactory(MembersInjector<CityPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public CityPresenter get() {
        // Because a presenter is constructed per call, two activities injected through this
        // factory never share a presenter.
        return MembersInjectors.injectMembers(membersInjector, new CityPresenter());
    }

    public static Factory<CityPresenter> create(MembersInjector<CityPresenter> membersInjector) {
        return new CityPresenterProviderFactory(membersInjector);
    }
}
