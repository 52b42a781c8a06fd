/*
 * Dagger factory for UploadApiBase. Each get() takes an ApiUploadService from serviceProvider,
 * converts it with module.toUploadApiBase and returns it. If the module returns null, checkNotNull
 * throws a NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the upload use case: the module retypes the ApiUploadService as an UploadApiBase.
 */
public final class ProvideUploadApiBaseFactory implements Factory<UploadApiBase> {
    public final ModelMapper module;
    public final Provider<ApiUploadService> serviceProvider;

    public ProvideUploadApiBaseFactory(ModelMapper module, Provider<ApiUploadService> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UploadApiBase get() {
        // The service is fetched on every call, so how often one is shared is decided by
        // serviceProvider's scope.
        return Preconditions.checkNotNull(module.toUploadApiBase(serviceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadApiBase> create(ModelMapper module, Provider<ApiUploadService> serviceProvider) {
        return new ProvideUploadApiBaseFactory(module, serviceProvider);
    }
}
