/*
 * Dagger factory that builds a new FillInfoPresenter on every get and fills its fields through the
 * members injector before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CertificationPresenterProvider implements Factory<FillInfoPresenter> {
  public final MembersInjector<FillInfoPresenter> membersInjector;

  public CertificationPresenterProvider(MembersInjector<FillInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public FillInfoPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so callers never see an uninjected presenter.
    return MembersInjectors.injectMembers(membersInjector, new FillInfoPresenter());
  }

  public static Factory<FillInfoPresenter> create(MembersInjector<FillInfoPresenter> membersInjector) {
    return new CertificationPresenterProvider(membersInjector);
  }
}
