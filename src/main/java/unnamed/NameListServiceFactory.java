/*
 * Factory whose get() obtains a NameListRemoteSource, passes it to the module's
 * provideNameListService, and returns that same source as the NameListService. of() is the static
 * entry point.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/** A {@link Factory} implementation for {@link NameListService}. */
public final class NameListServiceFactory implements Factory<NameListService> {
  public final AppModule module;

  public final Provider<NameListRemoteSource> dataSourceProvider;

  public NameListServiceFactory(AppModule module, Provider<NameListRemoteSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NameListService get() {
    AppModule module = this.module;
    NameListRemoteSource dataSource = dataSourceProvider.get();
    // The module's result is not used; the data source itself is returned.
    module.provideNameListService(dataSource);
    // The module call has already run when a null data source reaches this check and throws. A
    // non-null source that is not a NameListService fails with ClassCastException on the next
    // line.
    Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
    return (NameListService) dataSource;
  }

  public static Factory<NameListService> of(AppModule module, Provider<NameListRemoteSource> dataSourceProvider) {
    return new NameListServiceFactory(module, dataSourceProvider);
  }
}
