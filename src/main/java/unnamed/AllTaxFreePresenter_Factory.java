/*
 * Each get call makes a new AllTaxFreePresenter and runs the stored members injector on it before
 * returning it. The create method only wraps the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllTaxFreePresenter_Factory implements Factory<AllTaxFreePresenter> {
  public final MembersInjector<AllTaxFreePresenter> membersInjector;

  public AllTaxFreePresenter_Factory(MembersInjector<AllTaxFreePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AllTaxFreePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AllTaxFreePresenter());
  }

  public static Factory<AllTaxFreePresenter> create(MembersInjector<AllTaxFreePresenter> membersInjector) {
    return new AllTaxFreePresenter_Factory(membersInjector);
  }
}
