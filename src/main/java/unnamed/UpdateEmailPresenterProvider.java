/*
 * Dagger Factory that makes a new UpdateEmailPresenter on every get() and runs the members
 * injector on it before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateEmailPresenterProvider implements Factory<UpdateEmailPresenter> {
  public final MembersInjector<UpdateEmailPresenter> membersInjector;

  public UpdateEmailPresenterProvider(MembersInjector<UpdateEmailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UpdateEmailPresenter get() {
    // MembersInjectors.injectMembers returns the instance it injected, so construction and
    // injection happen in one expression.
    return MembersInjectors.injectMembers(membersInjector, new UpdateEmailPresenter());
  }

  public static Factory<UpdateEmailPresenter> create(MembersInjector<UpdateEmailPresenter> membersInjector) {
    return new UpdateEmailPresenterProvider(membersInjector);
  }
}
