/*
 * Dagger factory for OrderPresenter. Each get() creates a new presenter and runs the members
 * injector on it before returning, so no instance is cached or shared between callers.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new OrderPresenter, injected before it is handed out.
 */
public final class OrderPresenterFactory implements Factory<OrderPresenter> {
  public final MembersInjector<OrderPresenter> membersInjector;

  public OrderPresenterFactory(MembersInjector<OrderPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector) {
    return new OrderPresenterFactory(membersInjector);
  }

  @Override
  public OrderPresenter get() {
    OrderPresenter instance = new OrderPresenter();
    // Injection happens before return, so callers never see a presenter with unset service fields.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
