/*
 * Dagger members injector for FormDetailActivity. It sets the activity's FormDetailPresenter
 * through the base MVP activity's injector helper. One injector serves every activity passed to
 * injectMembers.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.FormDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class FormDetailActivityMembersInjector implements MembersInjector<FormDetailActivity> {
  public final Provider<FormDetailPresenter> presenterProvider;

  public FormDetailActivityMembersInjector(Provider<FormDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormDetailActivity> create(Provider<FormDetailPresenter> presenterProvider) {
    return new FormDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FormDetailActivity instance) {
    // A null activity is rejected with a NullPointerException before the presenter provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is declared in the base activity class, so that class's helper assigns
    // it. The provider is handed over, not a value already taken from it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
