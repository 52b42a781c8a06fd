/*
 * Dagger members injector for ReferenceUserActivity: it sets the activity's presenter through
 * BaseMvpActivity_MembersInjector, which takes the presenter from presenterProvider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class ReferenceUserMembersInjector implements MembersInjector<ReferenceUserActivity> {
  public final Provider<ReferenceUserPresenter> presenterProvider;

  public ReferenceUserMembersInjector(Provider<ReferenceUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferenceUserActivity> create(
      Provider<ReferenceUserPresenter> presenterProvider) {
    return new ReferenceUserMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferenceUserActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
