/*
 * Provider of a Context that looks up the app module from the held ActivityComponent3 builder on
 * every get, rather than at construction, and returns its context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The application context of ActivityComponent3, taken from the builder's app module.
 */
public final class ContextModule implements Provider<Context> {
  public final ActivityComponent3.Builder builder;

  public ContextModule(ActivityComponent3 component, ActivityComponent3.Builder builder) {
    this.builder = builder;
  }

  @Override
  public Context get() {
    // A null context from the app module is turned into NullPointerException here.
    return Preconditions.checkNotNull(ActivityComponent3.Builder.getAppModule(builder).context(),
        "Cannot return null from a non-@Nullable component method");
  }
}
