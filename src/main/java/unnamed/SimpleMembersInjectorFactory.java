package unnamed;

import dagger.internal.MembersInjectors;

public final class SimpleMembersInjectorFactory implements QG<UserPresenter> {
  public final OG<UserPresenter> membersInjector;

  public SimpleMembersInjectorFactory(OG<UserPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter();

    // Fields are injected only after the constructor has run, so UserPresenter's constructor must
    // not use them.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static QG<UserPresenter> create(OG<UserPresenter> membersInjector) {
    return new SimpleMembersInjectorFactory(membersInjector);
  }
}
