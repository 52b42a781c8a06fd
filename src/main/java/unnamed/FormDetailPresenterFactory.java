/*
 * Dagger factory for FormDetailPresenter. Every get creates a new presenter and runs the members
 * injector on it, so the context and image cache are set before the caller receives it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FormDetailPresenterFactory implements Factory<FormDetailPresenter> {
  public final MembersInjector<FormDetailPresenter> membersInjector;

  /**
   * The injector is kept and reused for every presenter this factory builds.
   */
  public FormDetailPresenterFactory(MembersInjector<FormDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FormDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FormDetailPresenter());
  }

  public static Factory<FormDetailPresenter> create(MembersInjector<FormDetailPresenter> membersInjector) {
    return new FormDetailPresenterFactory(membersInjector);
  }
}
