/*
 * Dagger factory for PaymentPresenter. Each get() constructs a new PaymentPresenter and runs
 * membersInjector on it before returning it, so callers receive it already injected.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegistPresenterProvider implements Factory<PaymentPresenter> {
  public final MembersInjector<PaymentPresenter> membersInjector;

  public RegistPresenterProvider(MembersInjector<PaymentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PaymentPresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected.
    return MembersInjectors.injectMembers(membersInjector, new PaymentPresenter());
  }

  public static Factory<PaymentPresenter> create(MembersInjector<PaymentPresenter> membersInjector) {
    return new RegistPresenterProvider(membersInjector);
  }
}
