/*
 * Dagger members injector for ProfileActivity. It passes the ProfilePresenter provider to the base
 * MVP activity's helper, which sets the inherited presenter field. create() only wraps the
 * constructor, and the provider is its sole state.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ProfileActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class ProfileInjectorFactory implements MembersInjector<ProfileActivity> {
  public final Provider<ProfilePresenter> presenterProvider;

  public ProfileInjectorFactory(Provider<ProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<ProfilePresenter> presenterProvider) {
    return new ProfileInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Throws for a null activity before the helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is injected here, and the provider, rather than a value, is handed to the
    // helper.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
