/*
 * Each get call builds a new AddressPresenter and runs the stored members injector on it before
 * returning it. No presenter leaves this factory without that injection step.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressPresenterProvider implements Factory<AddressPresenter> {
  public final MembersInjector<AddressPresenter> membersInjector;

  public AddressPresenterProvider(MembersInjector<AddressPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddressPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new AddressPresenter());
  }

  public static Factory<AddressPresenter> create(MembersInjector<AddressPresenter> membersInjector) {
    return new AddressPresenterProvider(membersInjector);
  }
}
