/*
 * Dagger members injector that sets a DelegatingProductOrderRepository's delegate to whatever
 * ShopRepository its provider yields at injection time.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopRepositoryMembersInjector implements MembersInjector<DelegatingProductOrderRepository> {
    public final Provider<ShopRepository> repository;

    public ShopRepositoryMembersInjector(Provider<ShopRepository> provider) {
        this.repository = provider;
    }

    public static MembersInjector<DelegatingProductOrderRepository> create(Provider<ShopRepository> provider) {
        return new ShopRepositoryMembersInjector(provider);
    }

    @Override // unnamed.MembersInjector
    public void injectMembers(DelegatingProductOrderRepository delegatingProductOrderRepository) {
        // Each injection calls get() again, and a null target throws NullPointerException instead
        // of being skipped.
        if (delegatingProductOrderRepository != null) {
            delegatingProductOrderRepository.delegate = this.repository.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
