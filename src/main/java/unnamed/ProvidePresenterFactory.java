/*
 * Dagger factory for Presenter. Each get() pulls a Presenter2 from the provider, passes it to the
 * module's providePresenter, and returns that same object cast to Presenter after a null check.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<Presenter> {
    public final ModuleProvider module;

    public final Provider<Presenter2> provider;

    public ProvidePresenterFactory(ModuleProvider moduleProvider, Provider<Presenter2> provider2) {
        this.module = moduleProvider;
        this.provider = provider2;
    }

    public static Factory<Presenter> create(ModuleProvider moduleProvider, Provider<Presenter2> provider2) {
        return new ProvidePresenterFactory(moduleProvider, provider2);
    }

    @Override
    public Presenter get() {
        ModuleProvider moduleProvider = this.module;
        Presenter2 presenter = this.provider.get();
        // The object handed back is the one from the provider. A null throws NullPointerException,
        // and a Presenter2 that is not a Presenter fails the cast with ClassCastException.
        moduleProvider.providePresenter(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return (Presenter) presenter;
    }
}
