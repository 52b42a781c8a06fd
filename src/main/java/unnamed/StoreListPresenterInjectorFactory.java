/*
 * Fills a ready-made CityDataPresenter with its dependencies: the context goes through
 * BaseAbstractPresenter_MembersInjector, then api is drawn from its provider on each injection.
 * Instances come from the static create method, which only wraps the two providers.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class StoreListPresenterInjectorFactory implements MembersInjector<CityDataPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<ServiceApi> apiProvider;

    public StoreListPresenterInjectorFactory(Provider<Context> contextProvider, Provider<ServiceApi> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<CityDataPresenter> create(Provider<Context> contextProvider, Provider<ServiceApi> apiProvider) {
        return new StoreListPresenterInjectorFactory(contextProvider, apiProvider);
    }

    @Override
    public void injectMembers(CityDataPresenter instance) {
        // Null is rejected up front, so no provider is queried for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is handed on, not a value; reading the context from it is left to
        // BaseAbstractPresenter_MembersInjector.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        instance.api = apiProvider.get();
    }
}
