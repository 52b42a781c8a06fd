/*
 * Sets the api field of an upload service from the stored UploadApi provider.
 * ApiUploadServiceFactory runs this on each instance it creates.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Gives an ApiUploadService its remote API.
 */
public final class ApiUploadServiceMembersInjector implements MembersInjector<ApiUploadService> {
    public final Provider<UploadApi> apiProvider;

    public ApiUploadServiceMembersInjector(Provider<UploadApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<ApiUploadService> create(Provider<UploadApi> apiProvider) {
        return new ApiUploadServiceMembersInjector(apiProvider);
    }

    @Override
    public void injectMembers(ApiUploadService instance) {
        if (instance == null) {
            // A null service throws before the provider is asked for anything.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called once per injection, and its result is stored as is.
        instance.api = apiProvider.get();
    }
}
