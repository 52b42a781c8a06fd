/*
 * Dagger members injector for CityActivity that takes a CityPresenter provider through create and
 * uses the base MVP activity injector to set the activity's presenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.CityActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class CityActivityInjectorFactory implements MembersInjector<CityActivity> {
    public final Provider<CityPresenter> presenterProvider;

    public CityActivityInjectorFactory(Provider<CityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CityActivity> create(Provider<CityPresenter> presenterProvider) {
        return new CityActivityInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(CityActivity instance) {
        // Null activities are rejected up front with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Only the provider is passed along; how many CityPresenter objects exist depends on it,
        // and CityPresenterProviderFactory, for example, builds a new one on every get.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
