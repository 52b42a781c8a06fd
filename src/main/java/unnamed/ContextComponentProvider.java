/*
 * Dagger factory that reads the app module from the component builder once, at construction, and
 * returns that module's context on every get.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** The context, from the application component the builder was given. */
public final class ContextComponentProvider implements Factory<Context> {
    public final AppComponent appComponent;
    public final AppModule appModule;

    public ContextComponentProvider(AppComponent appComponent, AppComponent.AppComponentBuilder builder) {
        this.appComponent = appComponent;
        this.appModule = AppComponent.AppComponentBuilder.getAppModule(builder);
    }

    @Override
    public Context get() {
        // A null context throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(appModule.context(), "Cannot return null from a non-@Nullable component method");
    }
}
