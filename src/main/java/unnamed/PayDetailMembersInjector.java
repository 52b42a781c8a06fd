/*
 * Dagger members injector for PayDetailActivity: it sets the activity's presenter through
 * BaseMvpActivity_MembersInjector, which takes the presenter from presenterProvider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class PayDetailMembersInjector implements MembersInjector<PayDetailActivity> {
  public final Provider<PayDetailPresenter> presenterProvider;

  public PayDetailMembersInjector(Provider<PayDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayDetailActivity> create(
      Provider<PayDetailPresenter> presenterProvider) {
    return new PayDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
