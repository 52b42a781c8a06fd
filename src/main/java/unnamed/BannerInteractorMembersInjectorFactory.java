/*
 * Dagger members injector for BannerInteractor: create wraps a repository provider, and
 * injectMembers rejects a null target with a NullPointerException, then assigns one repository
 * from that provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Sets the repository of {@link BannerInteractor}. */
public final class BannerInteractorMembersInjectorFactory implements MembersInjector<BannerInteractor> {
    public final Provider<BannerRepository> repositoryProvider;

    public BannerInteractorMembersInjectorFactory(Provider<BannerRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<BannerInteractor> create(Provider<BannerRepository> repositoryProvider) {
        return new BannerInteractorMembersInjectorFactory(repositoryProvider);
    }

    @Override
    public void injectMembers(BannerInteractor instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() for every instance injected; whether instances share a repository is up to the
        // provider.
        instance.bannerRepository = repositoryProvider.get();
    }
}
