/*
 * Dagger factory for SubmitFormPresenter. Each get builds a new presenter with the no-argument
 * constructor and runs the members injector on it before returning, so its injected fields are set
 * by the time callers receive it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FillInfoPresenterProvider implements Factory<SubmitFormPresenter> {
  public final MembersInjector<SubmitFormPresenter> membersInjector;

  /**
   * Receives the injector once and uses it for every presenter built.
   */
  public FillInfoPresenterProvider(MembersInjector<SubmitFormPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SubmitFormPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SubmitFormPresenter());
  }

  public static Factory<SubmitFormPresenter> create(MembersInjector<SubmitFormPresenter> membersInjector) {
    return new FillInfoPresenterProvider(membersInjector);
  }
}
