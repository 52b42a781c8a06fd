/*
 * Members-injector for MessageCenterActivity that fills its presenter from a DataPresenter
 * provider by delegating the assignment to the base MVP activity injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.MessageCenterActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {
  public final Provider<DataPresenter> presenterProvider;

  public MessageCenterActivityMembersInjector(Provider<DataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageCenterActivity> create(
      Provider<DataPresenter> presenterProvider) {
    return new MessageCenterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageCenterActivity instance) {
    // A null target fails fast with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Passes the provider itself rather than a resolved presenter, so obtaining the instance is
    // left to the base injector.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
