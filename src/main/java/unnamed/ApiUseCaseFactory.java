/*
 * Produces an ApiUseCase by taking a RollLocalSource from the provider and passing it to the
 * module's provideApiUseCase. A null result is refused.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} of {@link ApiUseCase}, from the module and the local source. */
public final class ApiUseCaseFactory implements Factory<ApiUseCase> {
    public final ActivityModule module;
    public final Provider<RollLocalSource> localSourceProvider;

    public ApiUseCaseFactory(ActivityModule module, Provider<RollLocalSource> localSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
    }

    @Override
    public ApiUseCase get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message when the
        // module returns null, so callers never receive a null use case.
        return Preconditions.checkNotNull(module.provideApiUseCase(localSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiUseCase> create(ActivityModule module, Provider<RollLocalSource> localSourceProvider) {
        return new ApiUseCaseFactory(module, localSourceProvider);
    }
}
