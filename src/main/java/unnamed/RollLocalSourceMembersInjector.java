/*
 * Injects the NameListService field of a RollLocalSource. Each injectMembers call takes a fresh
 * get() from the provider, and a null target throws a NullPointerException before the provider is
 * touched.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RollLocalSourceMembersInjector implements MembersInjector<RollLocalSource> {
    public final Provider<NameListService> nameListServiceProvider;

    public RollLocalSourceMembersInjector(Provider<NameListService> provider) {
        this.nameListServiceProvider = provider;
    }

    public static MembersInjector<RollLocalSource> create(Provider<NameListService> provider) {
        return new RollLocalSourceMembersInjector(provider);
    }

    @Override
    public void injectMembers(RollLocalSource rollLocalSource) {
        if (rollLocalSource == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        rollLocalSource.nameListService = this.nameListServiceProvider.get();
    }
}
