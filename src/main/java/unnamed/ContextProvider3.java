/*
 * Supplies the Context of the AppModule that was taken from a NewMeComponent builder when this
 * provider was made; each get() asks that module again.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context held by NewMeComponent's AppModule.
 */
public class ContextProvider3 implements Factory<Context> {
  public final AppModule appModule;

  public ContextProvider3(NewMeComponent component, NewMeComponent.Builder builder) {
    this.appModule = builder.appModule;
  }

  @Override
  public Context get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(appModule.context(), "Cannot return null from a non-@Nullable component method");
  }
}
