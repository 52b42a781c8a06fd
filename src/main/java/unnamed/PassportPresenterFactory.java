/*
 * Dagger factory that builds a fresh PassportPresenter on every get() and injects it before
 * returning it. Nothing is cached, so two calls give two independent presenters.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Each get() returns a new PassportPresenter, injected before it is handed out.
 */
public final class PassportPresenterFactory implements Factory<PassportPresenter> {
  public final MembersInjector<PassportPresenter> membersInjector;

  public PassportPresenterFactory(MembersInjector<PassportPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<PassportPresenter> create(MembersInjector<PassportPresenter> membersInjector) {
    return new PassportPresenterFactory(membersInjector);
  }

  @Override
  public PassportPresenter get() {
    PassportPresenter instance = new PassportPresenter();
    // Injection runs before return, so callers never receive a presenter with unset service
    // fields.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
