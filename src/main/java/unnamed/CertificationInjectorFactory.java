/*
 * Dagger members injector for CertificationActivity that holds a FillInfoPresenter provider and,
 * per activity, has the base MVP activity injector set the presenter from it.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class CertificationInjectorFactory implements MembersInjector<CertificationActivity> {
  public final Provider<FillInfoPresenter> presenterProvider;

  public CertificationInjectorFactory(Provider<FillInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificationActivity> create(Provider<FillInfoPresenter> presenterProvider) {
    return new CertificationInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(CertificationActivity instance) {
    // Null is refused with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the provider is handed on; CertificationPresenterProvider, for example, would build a
    // new FillInfoPresenter on every get, so no two activities would share one.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
