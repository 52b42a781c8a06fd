/*
 * Dagger members injector for ServicePresenter. It sets the base presenter's context through the
 * base injector, then fills the data source field from its provider. A null presenter is rejected
 * before either step.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

public final class ServicePresenterMembersInjector implements MembersInjector<ServicePresenter> {
    /**
     * Handed to the base presenter injector as a provider.
     */
    public final Provider<Context> contextProvider;
    /**
     * Read at injection time to fill ServicePresenter.preferenceStore.
     */
    public final Provider<WalletDataSource> preferenceStoreProvider;

    public ServicePresenterMembersInjector(Provider<Context> contextProvider, Provider<WalletDataSource> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static MembersInjector<ServicePresenter> create(Provider<Context> contextProvider, Provider<WalletDataSource> preferenceStoreProvider) {
        return new ServicePresenterMembersInjector(contextProvider, preferenceStoreProvider);
    }

    @Override
    public void injectMembers(ServicePresenter instance) {
        // A null presenter fails at once with a NullPointerException before anything is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The context is set through the base presenter's injector, which takes the provider
        // itself.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        // One get() per injected presenter. This field must be set before fetchData or
        // fetchWithLocation is used.
        instance.preferenceStore = preferenceStoreProvider.get();
    }
}
