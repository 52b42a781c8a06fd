/*
 * A Dagger factory for NameListService. Each get takes a repository from the provider and passes
 * it to ActivityModule.provideNameListService. A null result is refused with a
 * NullPointerException carrying the message shown, so callers never receive null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} of {@link NameListService}, from the module and the repository. */
public final class NameListServiceProvider implements Factory<NameListService> {
    public final ActivityModule module;
    /**
     * A wildcard provider, so a provider of any RollRepositoryImpl subtype fits. It is asked on
     * every get, so sharing depends on its scope.
     */
    public final Provider<? extends RollRepositoryImpl> repositoryProvider;

    public NameListServiceProvider(ActivityModule module, Provider<? extends RollRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NameListService get() {
        return Preconditions.checkNotNull(module.provideNameListService(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NameListService> of(ActivityModule module, Provider<? extends RollRepositoryImpl> repositoryProvider) {
        return new NameListServiceProvider(module, repositoryProvider);
    }
}
