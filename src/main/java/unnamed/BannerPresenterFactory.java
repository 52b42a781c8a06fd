/*
 * Provides BannerService by taking a BannerInteractor from its provider and passing it through
 * BannerModule.provideBannerService; create builds the factory from the module and that provider.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} of {@link BannerService}, from the module and the interactor. */
public final class BannerPresenterFactory implements Factory<BannerService> {
    public final BannerModule module;
    public final Provider<BannerInteractor> interactorProvider;

    public BannerPresenterFactory(BannerModule module, Provider<BannerInteractor> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BannerService get() {
        // The module returns its argument as is, so a null from the interactor provider ends here
        // as a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideBannerService(interactorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BannerService> create(BannerModule module, Provider<BannerInteractor> interactorProvider) {
        return new BannerPresenterFactory(module, interactorProvider);
    }
}
