/*
 * Dagger members injector for PassportPresenter. It keeps a context provider plus providers for
 * AppApiService and WalletDataSource. injectMembers writes the context through the base presenter
 * injector and then asks each provider for a service. create only calls the constructor.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Fills a PassportPresenter: the context, the user service, then the wallet data source.
 */
public final class PassportPresenterMembersInjector implements MembersInjector<PassportPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<AppApiService> dataRepositoryProvider;
    public final Provider<WalletDataSource> preferenceStoreProvider;

    public PassportPresenterMembersInjector(Provider<Context> contextProvider, Provider<AppApiService> dataRepositoryProvider,
            Provider<WalletDataSource> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static MembersInjector<PassportPresenter> create(Provider<Context> contextProvider,
            Provider<AppApiService> dataRepositoryProvider, Provider<WalletDataSource> preferenceStoreProvider) {
        return new PassportPresenterMembersInjector(contextProvider, dataRepositoryProvider, preferenceStoreProvider);
    }

    @Override
    public void injectMembers(PassportPresenter instance) {
        // A null presenter throws NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The context is set first through the base injector, because the presenter's network
        // checks run through the base class.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // Each provider is asked on every injection; whether the same service comes back depends
        // on its binding.
        instance.dataRepository = dataRepositoryProvider.get();
        instance.preferenceStore = preferenceStoreProvider.get();
    }
}
