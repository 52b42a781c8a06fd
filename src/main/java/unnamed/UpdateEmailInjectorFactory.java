/*
 * MembersInjector for UpdateEmailActivity: create(...) wraps a presenter provider, and
 * injectMembers passes that provider to the base MVP activity injector after rejecting a null
 * activity.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.UpdateEmailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class UpdateEmailInjectorFactory implements MembersInjector<UpdateEmailActivity> {
  public final Provider<UpdateEmailPresenter> presenterProvider;

  public UpdateEmailInjectorFactory(Provider<UpdateEmailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateEmailActivity> create(Provider<UpdateEmailPresenter> presenterProvider) {
    return new UpdateEmailInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateEmailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a presenter, is passed, so the base injector decides when get() runs.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
