/*
 * Each get makes a new TaxFormInteractor and runs the stored member injector on it, so any fields
 * that injector fills are set before the instance is returned.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TaxFormInteractor_Factory implements Factory<TaxFormInteractor> {
  public final MembersInjector<TaxFormInteractor> membersInjector;

  public TaxFormInteractor_Factory(MembersInjector<TaxFormInteractor> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TaxFormInteractor get() {
    return MembersInjectors.injectMembers(membersInjector, new TaxFormInteractor());
  }

  public static Factory<TaxFormInteractor> create(MembersInjector<TaxFormInteractor> membersInjector) {
    return new TaxFormInteractor_Factory(membersInjector);
  }
}
