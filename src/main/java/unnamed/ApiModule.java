package unnamed;

public class ApiModule {
    public ApiModule() {
    }

    /**
     * Both methods return their argument typed as the interface. No new object is created.
     */
    public DataRepository provideDataRepository(ApiPresenterHost presenter) { return presenter; }

    public UserRepository provideUserRepository(ApiClient2 client) { return client; }
}
