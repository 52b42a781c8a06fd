/*
 * Dagger members injector for StoreCollectV2Activity. create wraps a CityDataPresenter provider,
 * and injectMembers passes that provider to the base MVP activity injector, which sets the
 * activity's presenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreCollectV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class StoreCollectV2ActivityInjectorFactory implements MembersInjector<StoreCollectV2Activity> {
    /**
     * Kept from construction so every injection uses the same provider.
     */
    public final Provider<CityDataPresenter> presenterProvider;

    public StoreCollectV2ActivityInjectorFactory(Provider<CityDataPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoreCollectV2Activity> create(Provider<CityDataPresenter> presenterProvider) {
        return new StoreCollectV2ActivityInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(StoreCollectV2Activity instance) {
        // A null activity fails at once with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not a presenter instance, is handed to the base injector.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
