/*
 * Dagger factory for FormListPresenter. Each get builds a new presenter and runs the members
 * injector on it before returning, so taxFormPresenter is set when the caller receives it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FormListPresenter_Factory implements Factory<FormListPresenter> {
  public final MembersInjector<FormListPresenter> membersInjector;

  public FormListPresenter_Factory(MembersInjector<FormListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FormListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new FormListPresenter());
  }

  public static Factory<FormListPresenter> create(MembersInjector<FormListPresenter> membersInjector) {
    return new FormListPresenter_Factory(membersInjector);
  }
}
