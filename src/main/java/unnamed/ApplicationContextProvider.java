/*
 * Dagger factory that supplies the application Context held by the builder's AppModule. The module
 * is read once at construction, and each get() asks it for the context and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public class ApplicationContextProvider implements Factory<Context> {

  public final TaxFormComponent component;
  public final TaxFormComponent.Builder builder;
  public final AppModule contextProvider;

  public ApplicationContextProvider(TaxFormComponent c, TaxFormComponent.Builder builder) {
    this.component = c;
    this.builder = builder;
    // The module reference is captured here, so replacing the builder's module afterwards does not
    // affect this factory.
    this.contextProvider = TaxFormComponent.Builder.getAppModule(builder);
  }

  @Override
  public Context get() {
    Context result = contextProvider.context();
    // Throws NullPointerException with this message when the module's context() yields null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
