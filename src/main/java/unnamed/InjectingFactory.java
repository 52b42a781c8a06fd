package unnamed;

import dagger.internal.MembersInjectors;

public final class InjectingFactory implements QG<ExShopHistoryPresenter> {
  public final OG<ExShopHistoryPresenter> membersInjector;

  public InjectingFactory(OG<ExShopHistoryPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ExShopHistoryPresenter get() {
    ExShopHistoryPresenter presenter = new ExShopHistoryPresenter();
    MembersInjectors.a(membersInjector, presenter);
    return presenter;
  }

  public static QG<ExShopHistoryPresenter> create(
      OG<ExShopHistoryPresenter> membersInjector) {
    return new InjectingFactory(membersInjector);
  }
}
