/*
 * Dagger factory that hands out the Context from the builder's appDependencies object. The module
 * reference is captured once in the constructor. Each get() calls its context() again and throws
 * NullPointerException with the given message if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public class ContextProvider implements Factory<Context> {
    public final ActivityComponent component;
    public final ActivityComponent.Builder module;
    public final AppModule moduleHandle;

    public ContextProvider(ActivityComponent activityComponent, ActivityComponent.Builder activityComponentBuilder) {
        this.component = activityComponent;
        this.module = activityComponentBuilder;
        this.moduleHandle = this.module.appDependencies;
    }

    @Override
    public Context get() {
        Context context = this.moduleHandle.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        return context;
    }
}
