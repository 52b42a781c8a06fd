/*
 * Dagger factory whose get returns the Context from the AppModule that the constructor reads once
 * from the builder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public class ContextFactory implements Factory<Context> {
  public final AppComponent2 module;

  public final AppComponent2.Builder builder;

  public final AppModule component;

  public ContextFactory(AppComponent2 module, AppComponent2.Builder builder) {
    this.module = module;
    this.builder = builder;
    component = AppComponent2.Builder.getAppModule(builder);
  }

  @Override
  public Context get() {
    // The module is asked again on every get, and a null context throws from checkNotNull.
    Context context = component.context();
    Preconditions.checkNotNull(context,
        "Cannot return null from a non-@Nullable component method");
    return context;
  }
}
