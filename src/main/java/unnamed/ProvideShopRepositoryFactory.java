/*
 * Supplies a ShopRepository. It takes an ExShopRepositoryImpl from sourceProvider, passes it to
 * module.wrap and returns that same object cast to ShopRepository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideShopRepositoryFactory implements Factory<ShopRepository> {
    public final MenuWrapper module;

    public final Provider<ExShopRepositoryImpl> sourceProvider;

    public ProvideShopRepositoryFactory(MenuWrapper module, Provider<ExShopRepositoryImpl> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ShopRepository get() {
        ExShopRepositoryImpl source = sourceProvider.get();
        // wrap's return value is ignored, so the returned object is always the source reference
        // itself.
        module.wrap(source);
        // The null check runs after wrap, so a null source is still handed to wrap first.
        Preconditions.checkNotNull(source,
                "Cannot return null from a non-@Nullable @Provides method");
        // If the runtime object does not implement ShopRepository, this cast throws
        // ClassCastException.
        return (ShopRepository) source;
    }

    public static Factory<ShopRepository> create(MenuWrapper module, Provider<ExShopRepositoryImpl> sourceProvider) {
        return new ProvideShopRepositoryFactory(module, sourceProvider);
    }
}
