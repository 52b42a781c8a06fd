/*
 * Dagger members injector for PayVisitorPresenter. It sets the base-class context through
 * BaseAbstractPresenter_MembersInjector, then asks each provider once for the two data sources.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Fills a PayVisitorPresenter: the context, the user service, then the wallet data source.
 */
public final class PayVisitorPresenterMembersInjector implements MembersInjector<PayVisitorPresenter> {
    /**
     * Passed whole to the base injector, which reads the context from it.
     */
    public final Provider<Context> contextProvider;
    /**
     * Queried once per injected presenter for the passport source.
     */
    public final Provider<AppApiService> dataRepositoryProvider;
    /**
     * Queried once per injected presenter for the wallet data source.
     */
    public final Provider<WalletDataSource> preferenceStoreProvider;

    public PayVisitorPresenterMembersInjector(Provider<Context> contextProvider, Provider<AppApiService> dataRepositoryProvider,
            Provider<WalletDataSource> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    /**
     * Static entry that Dagger's generated component uses to build this injector.
     */
    public static MembersInjector<PayVisitorPresenter> create(Provider<Context> contextProvider,
            Provider<AppApiService> dataRepositoryProvider, Provider<WalletDataSource> preferenceStoreProvider) {
        return new PayVisitorPresenterMembersInjector(contextProvider, dataRepositoryProvider, preferenceStoreProvider);
    }

    @Override
    public void injectMembers(PayVisitorPresenter instance) {
        // A null target fails at once with a clear message instead of later on a field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base-class field is filled first, then the subclass fields; each provider's get()
        // runs once per call of injectMembers.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        instance.dataRepository = dataRepositoryProvider.get();
        instance.preferenceStore = preferenceStoreProvider.get();
    }
}
