/*
 * Creates a FormPresenter with its no-argument constructor and fills its fields through the given
 * members injector; every get returns a new, injected instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FormPresenter_Factory implements Factory<FormPresenter> {
  public final MembersInjector<FormPresenter> membersInjector;

  public FormPresenter_Factory(MembersInjector<FormPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FormPresenter get() {
    // Injection runs before the presenter is returned, so callers never see it with empty fields.
    return MembersInjectors.injectMembers(membersInjector, new FormPresenter());
  }

  public static Factory<FormPresenter> create(MembersInjector<FormPresenter> membersInjector) {
    return new FormPresenter_Factory(membersInjector);
  }
}
