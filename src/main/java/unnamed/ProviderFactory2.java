package unnamed;

public final class ProviderFactory2 implements QG<AppApiService> {
    public final RepositoryModule module;
    public final _G<UserRemoteSource> provider;

    public ProviderFactory2(RepositoryModule module, _G<UserRemoteSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static QG<AppApiService> create(RepositoryModule module, _G<UserRemoteSource> provider) {
        return new ProviderFactory2(module, provider);
    }

    @Override public AppApiService get() {
        UserRemoteSource result = provider.get();
        // The module's return value is ignored. The provider's own result is what gets checked and
        // returned.
        module.provideAppApiService(result);
        RG.a(result, "Cannot return null from a non-@Nullable @Provides method");
        // This cast throws ClassCastException unless the UserRemoteSource also implements
        // AppApiService.
        return (AppApiService) result;
    }
}
