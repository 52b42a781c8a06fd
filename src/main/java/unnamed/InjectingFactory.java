/*
 * Dagger factory that builds a new ExShopHistoryPresenter on each get call and fills its injected
 * fields through membersInjector before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class InjectingFactory implements Factory<ExShopHistoryPresenter> {
  public final MembersInjector<ExShopHistoryPresenter> membersInjector;

  public InjectingFactory(MembersInjector<ExShopHistoryPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ExShopHistoryPresenter get() {
    ExShopHistoryPresenter presenter = new ExShopHistoryPresenter();
    // Injection runs after construction, so injected fields are still unset while the constructor
    // runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<ExShopHistoryPresenter> create(
      MembersInjector<ExShopHistoryPresenter> membersInjector) {
    return new InjectingFactory(membersInjector);
  }
}
