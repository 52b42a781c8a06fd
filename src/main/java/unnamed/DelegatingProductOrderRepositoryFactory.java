/*
 * Dagger factory that builds DelegatingProductOrderRepository by plain construction followed by
 * members injection.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class DelegatingProductOrderRepositoryFactory
    implements Factory<DelegatingProductOrderRepository> {
  public final MembersInjector<DelegatingProductOrderRepository> membersInjector;

  public DelegatingProductOrderRepositoryFactory(
      MembersInjector<DelegatingProductOrderRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<DelegatingProductOrderRepository> create(
      MembersInjector<DelegatingProductOrderRepository> membersInjector) {
    return new DelegatingProductOrderRepositoryFactory(membersInjector);
  }

  @Override
  public DelegatingProductOrderRepository get() {
    // Each get makes a new instance, so nothing is shared between calls; membersInjector fills its
    // fields before it is returned.
    DelegatingProductOrderRepository instance = new DelegatingProductOrderRepository();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
