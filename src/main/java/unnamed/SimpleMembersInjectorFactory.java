/*
 * Dagger factory that creates a new UserPresenter with its no-argument constructor on every get.
 * It then fills the presenter's members through the given MembersInjector, so each call returns a
 * separate, fully injected instance. create is the static way to build the factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class SimpleMembersInjectorFactory implements Factory<UserPresenter> {
  public final MembersInjector<UserPresenter> membersInjector;

  public SimpleMembersInjectorFactory(MembersInjector<UserPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter();

    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static Factory<UserPresenter> create(MembersInjector<UserPresenter> membersInjector) {
    return new SimpleMembersInjectorFactory(membersInjector);
  }
}
