/*
 * A Dagger factory for LoginPresenter. Each get builds a new presenter with the no-argument
 * constructor and returns it only after the stored members injector has filled its fields.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginPresenterProvider implements Factory<LoginPresenter> {
  public final MembersInjector<LoginPresenter> membersInjector;

  public LoginPresenterProvider(MembersInjector<LoginPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LoginPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so callers never receive an unfilled presenter.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter());
  }

  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector) {
    return new LoginPresenterProvider(membersInjector);
  }
}
