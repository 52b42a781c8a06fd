/*
 * Provides BannerRepository by taking a BannerRepositoryImpl from its provider and passing it
 * through BannerModule.provideBannerRepository; create builds the factory from the module and that
 * provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} of {@link BannerRepository}, from the module and the repository. */
public final class BannerRepositoryFactory implements Factory<BannerRepository> {
    public final BannerModule module;
    public final Provider<BannerRepositoryImpl> repositoryProvider;

    public BannerRepositoryFactory(BannerModule module, Provider<BannerRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BannerRepository get() {
        // The module returns its argument as is, so a null from the repository provider ends here
        // as a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideBannerRepository(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerRepository> create(BannerModule module, Provider<BannerRepositoryImpl> repositoryProvider) {
        return new BannerRepositoryFactory(module, repositoryProvider);
    }
}
