/*
 * Gives an AddressActivity its presenter by passing the stored AddressPresenter provider to the
 * base MVP activity's injector. The create method only wraps the constructor, so each call yields
 * a new injector over the same provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.AddressActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class AddressInjectorFactory implements MembersInjector<AddressActivity> {
  public final Provider<AddressPresenter> presenterProvider;

  public AddressInjectorFactory(Provider<AddressPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressActivity> create(Provider<AddressPresenter> presenterProvider) {
    return new AddressInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(AddressActivity instance) {
    // A null activity fails here with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
