/*
 * Dagger members injector for CertificationActivity2: create wraps a FillInfoPresenter provider,
 * and injectMembers gives that provider to the base MVP activity injector to set the activity's
 * presenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.CertificationActivity2;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class CertificationInjector2Factory implements MembersInjector<CertificationActivity2> {
  public final Provider<FillInfoPresenter> presenterProvider;

  public CertificationInjector2Factory(Provider<FillInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CertificationActivity2> create(Provider<FillInfoPresenter> presenterProvider) {
    return new CertificationInjector2Factory(presenterProvider);
  }

  @Override
  public void injectMembers(CertificationActivity2 instance) {
    // A null activity fails at once with NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a presenter, so whether each activity gets a fresh
    // FillInfoPresenter depends on the provider supplied to create.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
