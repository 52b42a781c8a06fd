/*
 * A Dagger Factory that builds a new PayVisitorPresenter on every get(), has its members injector
 * fill the fields, and only then returns it. The presenter is never cached or shared.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new PayVisitorPresenter, injected before it is handed out.
 */
public final class PayVisitorPresenterFactory implements Factory<PayVisitorPresenter> {
  public final MembersInjector<PayVisitorPresenter> membersInjector;

  public PayVisitorPresenterFactory(MembersInjector<PayVisitorPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<PayVisitorPresenter> create(MembersInjector<PayVisitorPresenter> membersInjector) {
    return new PayVisitorPresenterFactory(membersInjector);
  }

  @Override
  public PayVisitorPresenter get() {
    PayVisitorPresenter instance = new PayVisitorPresenter();
    // Injection happens before the return, so the caller never sees a presenter without its
    // context and data sources.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
