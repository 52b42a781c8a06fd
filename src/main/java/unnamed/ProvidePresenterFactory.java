package unnamed;

/**
 * Each get() takes a new Presenter2 from the provider, passes it to the module, and returns that
 * same object cast to Presenter. The cast fails if it isn't one.
 */
public final class ProvidePresenterFactory implements QG<Presenter> {
    public final ModuleProvider module;

    public final _G<Presenter2> provider;

    public ProvidePresenterFactory(ModuleProvider moduleProvider, _G<Presenter2> provider2) {
        this.module = moduleProvider;
        this.provider = provider2;
    }

    public static QG<Presenter> create(ModuleProvider moduleProvider, _G<Presenter2> provider2) {
        return new ProvidePresenterFactory(moduleProvider, provider2);
    }

    @Override
    public Presenter get() {
        ModuleProvider moduleProvider = this.module;
        Presenter2 presenter = this.provider.get();
        moduleProvider.providePresenter(presenter);
        RG.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (Presenter) presenter;
    }
}
