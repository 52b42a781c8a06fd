/*
 * Each get() creates a new ResetPasswordPresenter and runs the given members injector over it, so
 * callers receive the presenter with its fields already filled. create is a static shorthand for
 * the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPasswordPresenterProvider implements Factory<ResetPasswordPresenter> {
  public final MembersInjector<ResetPasswordPresenter> membersInjector;

  public ResetPasswordPresenterProvider(MembersInjector<ResetPasswordPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ResetPasswordPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ResetPasswordPresenter());
  }

  public static Factory<ResetPasswordPresenter> create(MembersInjector<ResetPasswordPresenter> membersInjector) {
    return new ResetPasswordPresenterProvider(membersInjector);
  }
}
