package unnamed;

import dagger.internal.MembersInjectors;

public final class ReferenceUserFactory implements QG<ReferenceUserPresenter> {
  public final OG<ReferenceUserPresenter> membersInjector;

  public ReferenceUserFactory(OG<ReferenceUserPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ReferenceUserPresenter get() {
    ReferenceUserPresenter presenter = new ReferenceUserPresenter();
    MembersInjectors.a(membersInjector, presenter);
    return presenter;
  }

  public static QG<ReferenceUserPresenter> create(
      OG<ReferenceUserPresenter> membersInjector) {
    return new ReferenceUserFactory(membersInjector);
  }
}
