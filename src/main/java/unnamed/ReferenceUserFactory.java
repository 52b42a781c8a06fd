/*
 * Dagger factory that builds a new ReferenceUserPresenter on each get call and fills its injected
 * fields through membersInjector before returning it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class ReferenceUserFactory implements Factory<ReferenceUserPresenter> {
  public final MembersInjector<ReferenceUserPresenter> membersInjector;

  public ReferenceUserFactory(MembersInjector<ReferenceUserPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ReferenceUserPresenter get() {
    ReferenceUserPresenter presenter = new ReferenceUserPresenter();
    // Injection runs after construction, so injected fields are still unset while the constructor
    // runs.
    MembersInjectors.injectMembers(membersInjector, presenter);
    return presenter;
  }

  public static Factory<ReferenceUserPresenter> create(
      MembersInjector<ReferenceUserPresenter> membersInjector) {
    return new ReferenceUserFactory(membersInjector);
  }
}
