/*
 * Injects a CreateFromActivity: create wraps a presenter provider, and injectMembers passes that
 * provider with the activity to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.CreateFromActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class CreateFromActivityMembersInjector implements MembersInjector<CreateFromActivity> {
  public final Provider<CreateFromPresenter> presenterProvider;

  public CreateFromActivityMembersInjector(Provider<CreateFromPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateFromActivity> create(
      Provider<CreateFromPresenter> presenterProvider) {
    return new CreateFromActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateFromActivity instance) {
    // A null activity fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
