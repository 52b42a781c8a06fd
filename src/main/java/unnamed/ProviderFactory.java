/*
 * Dagger factory that gets a DelegatingProductOrderRepository from its provider, passes it to the
 * module's wrap call and returns that same instance as a ProductOrderRepository. A new provider
 * lookup happens on each get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Factory<ProductOrderRepository> {
    public final MenuWrapper module;
    public final Provider<DelegatingProductOrderRepository> provider;

    public ProviderFactory(MenuWrapper module, Provider<DelegatingProductOrderRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public ProductOrderRepository get() {
        DelegatingProductOrderRepository instance = this.provider.get();
        this.module.wrap(instance);
        // Throws NullPointerException with this message when the provider yielded null.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return (ProductOrderRepository) instance;
    }

    /**
     * Static entry point equivalent to the constructor, typed as a plain Factory.
     */
    public static Factory<ProductOrderRepository> create(MenuWrapper module, Provider<DelegatingProductOrderRepository> provider) {
        return new ProviderFactory(module, provider);
    }
}
