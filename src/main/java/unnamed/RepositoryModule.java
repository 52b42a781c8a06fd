package unnamed;

/**
 * The module of the account chain: the repository behind UserApi and the service the presenters use.
 */
public class RepositoryModule {

    public UserRepository provideUserRepository(UserRepositoryImpl repository) {
        return repository;
    }

    public AppApiService provideAppApiService(UserRemoteSource source) {
        return source;
    }
}
