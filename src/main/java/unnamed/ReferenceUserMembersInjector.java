package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.ReferenceUserActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class ReferenceUserMembersInjector implements OG<ReferenceUserActivity> {
  public final _G<ReferenceUserPresenter> presenterProvider;

  public ReferenceUserMembersInjector(_G<ReferenceUserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static OG<ReferenceUserActivity> create(
      _G<ReferenceUserPresenter> presenterProvider) {
    return new ReferenceUserMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferenceUserActivity instance) {
    // Throws NullPointerException before anything is injected, so a null activity is rejected up
    // front.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Hands over the provider itself rather than a presenter instance taken from it here.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
