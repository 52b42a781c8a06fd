/*
 * Dagger members injector for SearchShopActivity. create wraps a CityDataPresenter provider, and
 * injectMembers passes that provider to the base MVP activity injector, which sets the activity's
 * presenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class SearchShopActivityInjectorFactory implements MembersInjector<SearchShopActivity> {
    public final Provider<CityDataPresenter> presenterProvider;

    public SearchShopActivityInjectorFactory(Provider<CityDataPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchShopActivity> create(Provider<CityDataPresenter> presenterProvider) {
        return new SearchShopActivityInjectorFactory(presenterProvider);
    }

    @Override
    public void injectMembers(SearchShopActivity instance) {
        // A null activity fails at once with a NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself, not a presenter instance, is handed on to the base injector.
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
