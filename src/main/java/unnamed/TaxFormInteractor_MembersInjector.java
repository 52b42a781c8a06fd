/*
 * Sets the api field of an existing TaxFormInteractor from a provider; create(...) wraps the
 * provider, and injectMembers sets the field only after rejecting a null instance.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TaxFormInteractor_MembersInjector implements MembersInjector<TaxFormInteractor> {
  public final Provider<TaxFreeFormApi> apiProvider;

  public TaxFormInteractor_MembersInjector(Provider<TaxFreeFormApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<TaxFormInteractor> create(Provider<TaxFreeFormApi> apiProvider) {
    return new TaxFormInteractor_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(TaxFormInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether two interactors share one api depends on the
    // provider.
    instance.api = apiProvider.get();
  }
}
