/*
 * Dagger factory that builds a FinanceApi from the calculator module: each get pulls a fresh
 * BalanceRepositoryImpl from the provider, passes it to the module, and returns that same object
 * cast to FinanceApi.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CalculatorModuleFinanceApiFactory implements Factory<FinanceApi> {
    public final CalculatorModule module;
    public final Provider<BalanceRepositoryImpl> provider;

    public CalculatorModuleFinanceApiFactory(CalculatorModule module, Provider<BalanceRepositoryImpl> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public FinanceApi get() {
        CalculatorModule module = this.module;
        BalanceRepositoryImpl value = this.provider.get();
        module.provideFinanceApi(value);
        // Throws NullPointerException with this message if the provider yielded null, so a null
        // never reaches the injection site.
        Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return (FinanceApi) value;
    }

    /**
     * Static entry point Dagger-generated components use instead of the constructor.
     */
    public static Factory<FinanceApi> create(CalculatorModule module, Provider<BalanceRepositoryImpl> provider) {
        return new CalculatorModuleFinanceApiFactory(module, provider);
    }
}
