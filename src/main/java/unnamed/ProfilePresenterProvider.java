/*
 * Dagger factory that creates a new ProfilePresenter on each get() and fills it through the
 * members injector before returning it. create() only calls the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProfilePresenterProvider implements Factory<ProfilePresenter> {
  public final MembersInjector<ProfilePresenter> membersInjector;

  public ProfilePresenterProvider(MembersInjector<ProfilePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ProfilePresenter get() {
    // The fresh presenter is injected and then returned, so no instance is shared between calls.
    return MembersInjectors.injectMembers(membersInjector, new ProfilePresenter());
  }

  public static Factory<ProfilePresenter> create(MembersInjector<ProfilePresenter> membersInjector) {
    return new ProfilePresenterProvider(membersInjector);
  }
}
