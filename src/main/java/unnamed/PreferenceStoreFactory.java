/*
 * Dagger factory for the wallet data source. Each get() takes a fresh WalletRemoteSource from the
 * provider, hands it to CalculatorModule.providePreferenceStore and returns the module's result.
 * create() only wraps the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Gives the wallet data source (the injected "preference store" of the wallet presenters).
 */
public final class PreferenceStoreFactory implements Factory<WalletDataSource> {
    public final CalculatorModule module;
    public final Provider<WalletRemoteSource> provider;

    public PreferenceStoreFactory(CalculatorModule module, Provider<WalletRemoteSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public WalletDataSource get() {
        // The provider is asked again on every get(). A null result from the module becomes a
        // NullPointerException with this message rather than being returned.
        return Preconditions.checkNotNull(module.providePreferenceStore(provider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletDataSource> create(CalculatorModule module, Provider<WalletRemoteSource> provider) {
        return new PreferenceStoreFactory(module, provider);
    }
}
