/*
 * Each get call builds a new upload service, and create only wraps the constructor. With
 * ApiUploadServiceMembersInjector as the injector, the service returned already holds its API.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Makes a new ApiUploadService and fills in its members.
 */
public final class ApiUploadServiceFactory implements Factory<ApiUploadService> {
    public final MembersInjector<ApiUploadService> membersInjector;

    public ApiUploadServiceFactory(MembersInjector<ApiUploadService> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ApiUploadService get() {
        // The service is injected before it is returned, so callers never see it with its members
        // unset.
        return MembersInjectors.injectMembers(membersInjector, new ApiUploadService());
    }

    public static Factory<ApiUploadService> create(MembersInjector<ApiUploadService> membersInjector) {
        return new ApiUploadServiceFactory(membersInjector);
    }
}
