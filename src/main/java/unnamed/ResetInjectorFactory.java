/*
 * Dagger members injector for ResetActivity. injectMembers rejects null with a
 * NullPointerException, then passes presenterProvider to
 * BaseMvpActivity_MembersInjector.injectMPresenter, which injects the base MVP activity's
 * presenter. The only dependency this injector supplies is an ImagePresenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.ResetActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class ResetInjectorFactory implements MembersInjector<ResetActivity> {
  public final Provider<ImagePresenter> presenterProvider;

  public ResetInjectorFactory(Provider<ImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetActivity> create(Provider<ImagePresenter> presenterProvider) {
    return new ResetInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(ResetActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this call the activity's base presenter field is never filled by this injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
