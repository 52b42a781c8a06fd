/*
 * Supplies a TaxFormPresenter. Each get takes a new interactor from its provider and passes it
 * through the module, which returns the interactor itself as the presenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FragmentModule_ProvideTaxFormPresenterFactory implements Factory<TaxFormPresenter> {
  public final FragmentModule module;

  public final Provider<TaxFormInteractor> interactorProvider;

  public FragmentModule_ProvideTaxFormPresenterFactory(FragmentModule module, Provider<TaxFormInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TaxFormPresenter get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(module.provideTaxFormPresenter(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaxFormPresenter> create(FragmentModule module, Provider<TaxFormInteractor> interactorProvider) {
    return new FragmentModule_ProvideTaxFormPresenterFactory(module, interactorProvider);
  }
}
