/*
 * Dagger members injector for PayDetailPresenter. It first passes the context provider to the base
 * presenter's injector helper, then sets preferenceStore from the wallet data source provider.
 * Both providers are consulted on each injectMembers call, so sharing of instances depends on how
 * they are built.
 */
package unnamed;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;

/**
 * Fills a PayDetailPresenter: the context, then the wallet data source.
 */
public final class PresenterMembersInjectorFactory implements MembersInjector<PayDetailPresenter> {
    public final Provider<Context> contextProvider;
    public final Provider<WalletDataSource> preferenceStoreProvider;

    public PresenterMembersInjectorFactory(Provider<Context> contextProvider, Provider<WalletDataSource> preferenceStoreProvider) {
        this.contextProvider = contextProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    public static MembersInjector<PayDetailPresenter> create(Provider<Context> contextProvider, Provider<WalletDataSource> preferenceStoreProvider) {
        return new PresenterMembersInjectorFactory(contextProvider, preferenceStoreProvider);
    }

    @Override
    public void injectMembers(PayDetailPresenter instance) {
        // A null target throws here, before any field is set, so a presenter is never left half
        // injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base helper receives the provider itself, not a value, and fills the inherited
        // context field before the subclass field is assigned.
        BaseAbstractPresenter_MembersInjector.injectMContext(instance, contextProvider);
        instance.preferenceStore = preferenceStoreProvider.get();
    }
}
