/*
 * Maps the concrete banner repository and interactor onto their interface types, returning each
 * argument unchanged.
 */
package unnamed;

/**
 * Module of the banner chain.
 */
public class BannerModule {

    public BannerRepository provideBannerRepository(BannerRepositoryImpl repository) {
        return repository;
    }

    public BannerService provideBannerService(BannerInteractor interactor) {
        return interactor;
    }
}
