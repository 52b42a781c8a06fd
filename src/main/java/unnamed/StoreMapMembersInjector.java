/*
 * Dagger members injector for the store map screen. After rejecting a null target, it hands the
 * activity and the StorePresenter provider to the shared base-activity injector, which sets the
 * presenter. create is the static factory.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreAMapActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class StoreMapMembersInjector
    implements MembersInjector<StoreAMapActivity> {
  /**
   * This provider supplies the presenter for every StoreAMapActivity this injector fills.
   */
  public final Provider<StorePresenter> presenterProvider;

  public StoreMapMembersInjector(Provider<StorePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StoreAMapActivity> create(
      Provider<StorePresenter> presenterProvider) {
    return new StoreMapMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StoreAMapActivity instance) {
    if (instance == null) {
      // The null check comes first, so the base injector never sees a null activity.
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
