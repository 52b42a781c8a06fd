/*
 * Creates UpdateTelephonePresenters for Dagger: each get() builds a new presenter with its
 * no-argument constructor, runs the stored members injector on it, and returns it with its context
 * and repository already set.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateTelephonePresenterProvider implements Factory<UpdateTelephonePresenter> {
  public final MembersInjector<UpdateTelephonePresenter> membersInjector;

  public UpdateTelephonePresenterProvider(MembersInjector<UpdateTelephonePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UpdateTelephonePresenter get() {
    // No caching is done here: every call yields a separate presenter instance.
    return MembersInjectors.injectMembers(membersInjector, new UpdateTelephonePresenter());
  }

  public static Factory<UpdateTelephonePresenter> create(MembersInjector<UpdateTelephonePresenter> membersInjector) {
    return new UpdateTelephonePresenterProvider(membersInjector);
  }
}
