/*
 * Hands the presenter provider to BaseMvpActivity_MembersInjector.injectMPresenter for an
 * UpdateTelephoneActivity; create(...) is a static factory over that provider, following the same
 * pattern as the e-mail screen's injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateTelephoneActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class UpdateTelephoneInjectorFactory implements MembersInjector<UpdateTelephoneActivity> {
  public final Provider<UpdateTelephonePresenter> presenterProvider;

  public UpdateTelephoneInjectorFactory(Provider<UpdateTelephonePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateTelephoneActivity> create(Provider<UpdateTelephonePresenter> presenterProvider) {
    return new UpdateTelephoneInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateTelephoneActivity instance) {
    // A null activity fails here with NullPointerException, before the provider is ever read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passing the provider leaves the timing of its get() to the base injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
