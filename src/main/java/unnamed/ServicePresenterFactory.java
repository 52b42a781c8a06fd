/*
 * Dagger factory for ServicePresenter. create wraps a members injector, and get builds a fresh
 * presenter and runs that injector on it before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new ServicePresenter, injected before it is handed out.
 */
public final class ServicePresenterFactory implements Factory<ServicePresenter> {
  public final MembersInjector<ServicePresenter> membersInjector;

  public ServicePresenterFactory(MembersInjector<ServicePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<ServicePresenter> create(MembersInjector<ServicePresenter> membersInjector) {
    return new ServicePresenterFactory(membersInjector);
  }

  @Override
  public ServicePresenter get() {
    // A new presenter on each call, so no state is shared between callers.
    ServicePresenter instance = new ServicePresenter();
    // Injection runs before the instance is returned, so callers get a presenter that has already
    // been injected.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
