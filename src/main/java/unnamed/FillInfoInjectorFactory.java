/*
 * Dagger members injector for FillUserInfoActivity. It sets the activity's presenter, a
 * SubmitFormPresenter, through the base MVP activity's injector helper.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.FillUserInfoActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class FillInfoInjectorFactory implements MembersInjector<FillUserInfoActivity> {
  public final Provider<SubmitFormPresenter> presenterProvider;

  public FillInfoInjectorFactory(Provider<SubmitFormPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FillUserInfoActivity> create(Provider<SubmitFormPresenter> presenterProvider) {
    return new FillInfoInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(FillUserInfoActivity instance) {
    // A null activity is refused at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to the base activity class, so that class's helper sets it. This
    // code passes the provider itself, not a value taken from it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
