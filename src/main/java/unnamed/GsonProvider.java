/*
 * Dagger factory for Gson that calls provideGson() on every get(). The call goes to the AppModule
 * taken from the component builder at construction.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;

public class GsonProvider implements Factory<Gson> {
    public final AppComponent2 component;
    public final AppComponent2.Builder module;
    public final AppModule gsonProvider;

    public GsonProvider(AppComponent2 appComponent2, AppComponent2.Builder builder) {
        this.component = appComponent2;
        this.module = builder;
        this.gsonProvider = AppComponent2.Builder.getAppModule(this.module);
    }

    @Override // unnamed.Factory
    public Gson get() {
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(this.gsonProvider.provideGson(), "Cannot return null from a non-@Nullable component method");
    }
}
