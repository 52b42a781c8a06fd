/*
 * Provides the wallet component's Context. The module comes from the builder's app dependencies
 * once, at construction, and is asked for its context again on every get().
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The application context of the wallet component, from its app dependency.
 */
public final class ContextProvider4 implements Provider<Context> {
    public final AppModule appModule;

    public ContextProvider4(ActivityComponentImpl component, ActivityComponentImpl.Builder builder) {
        this.appModule = ActivityComponentImpl.Builder.appDependenciesOf(builder);
    }

    @Override
    public Context get() {
        // A null context throws NullPointerException here, so callers of get() receive non-null
        // values only.
        return Preconditions.checkNotNull(appModule.context(), "Cannot return null from a non-@Nullable component method");
    }
}
