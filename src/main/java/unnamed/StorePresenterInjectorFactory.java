/*
 * Injects a StorePresenter after construction: the context goes through
 * BaseAbstractPresenter_MembersInjector and api is set from its provider. loadStores uses api, so
 * a presenter that skipped this step would hold null there.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class StorePresenterInjectorFactory implements MembersInjector<StorePresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<ServiceApi> apiProvider;

    public StorePresenterInjectorFactory(Provider<Context> contextProvider, Provider<ServiceApi> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<StorePresenter> create(Provider<Context> contextProvider, Provider<ServiceApi> apiProvider) {
        return new StorePresenterInjectorFactory(contextProvider, apiProvider);
    }

    @Override
    public void injectMembers(StorePresenter instance) {
        // A null target fails at once, with a message naming the cause, before either provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // Each injection asks the provider again, so whether presenters share one ServiceApi
        // depends on that provider's scope.
        instance.api = apiProvider.get();
    }
}
