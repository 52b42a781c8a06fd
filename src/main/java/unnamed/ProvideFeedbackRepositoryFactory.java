/*
 * Dagger factory for UploadApi. Each get() takes a FeedbackRepositoryImpl from repositoryProvider,
 * passes it to module.toUploadApi and returns the result. A null result makes
 * Preconditions.checkNotNull throw a NullPointerException with the given message. create() builds
 * the same factory the constructor does.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the feedback upload API: the module retypes the repository as an UploadApi.
 */
public final class ProvideFeedbackRepositoryFactory implements Factory<UploadApi> {
    public final ModelMapper module;
    public final Provider<FeedbackRepositoryImpl> repositoryProvider;

    public ProvideFeedbackRepositoryFactory(ModelMapper module, Provider<FeedbackRepositoryImpl> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UploadApi get() {
        // The provider is asked again on every get(), so whether the same repository comes back
        // depends on that provider's scope.
        return Preconditions.checkNotNull(module.toUploadApi(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadApi> create(ModelMapper module, Provider<FeedbackRepositoryImpl> repositoryProvider) {
        return new ProvideFeedbackRepositoryFactory(module, repositoryProvider);
    }
}
