package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.PayDetailActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class PayDetailMembersInjector implements OG<PayDetailActivity> {
  public final _G<PayDetailPresenter> presenterProvider;

  public PayDetailMembersInjector(_G<PayDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static OG<PayDetailActivity> create(
      _G<PayDetailPresenter> presenterProvider) {
    return new PayDetailMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    // Fails with NullPointerException before the provider is touched, so a null activity never
    // receives a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a presenter already obtained from it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
