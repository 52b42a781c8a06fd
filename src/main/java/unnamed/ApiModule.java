/*
 * Binds UserRemoteSource as AppApiService and UserRepositoryImpl as UserRepository, returning each
 * argument as is.
 */
package unnamed;

public class ApiModule {
    public ApiModule() {
    }

    public AppApiService provideDataRepository(UserRemoteSource presenter) { return presenter; }

    public UserRepository provideUserRepository(UserRepositoryImpl client) { return client; }
}
