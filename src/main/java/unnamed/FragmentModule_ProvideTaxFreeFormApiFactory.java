/*
 * Supplies the TaxFreeFormApi. Each get takes a repository from its provider and passes it through
 * the module, which returns that repository as the API.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentModule_ProvideTaxFreeFormApiFactory implements Factory<TaxFreeFormApi> {
  public final FragmentModule module;

  public final Provider<TaxFormRepositoryImpl> repositoryProvider;

  public FragmentModule_ProvideTaxFreeFormApiFactory(FragmentModule module, Provider<TaxFormRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TaxFreeFormApi get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(module.provideTaxFreeFormApi(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaxFreeFormApi> create(FragmentModule module, Provider<TaxFormRepositoryImpl> repositoryProvider) {
    return new FragmentModule_ProvideTaxFreeFormApiFactory(module, repositoryProvider);
  }
}
