/*
 * Dagger members injector for StoreDetailV2Activity. It sets the inherited presenter through
 * BaseMvpActivity_MembersInjector and sets the activity's gson field from a Gson provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.google.gson.Gson;

import pelvorio.de.tuishuibaoandroid.code.activity.StoreDetailV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class StoreDetailV2MembersInjector implements MembersInjector<StoreDetailV2Activity> {
  public final Provider<CityDataPresenter> presenterProvider;

  public final Provider<Gson> gsonProvider;

  public StoreDetailV2MembersInjector(Provider<CityDataPresenter> presenterProvider,
      Provider<Gson> gsonProvider) {
    this.presenterProvider = presenterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<StoreDetailV2Activity> create(
      Provider<CityDataPresenter> presenterProvider, Provider<Gson> gsonProvider) {
    return new StoreDetailV2MembersInjector(presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(StoreDetailV2Activity instance) {
    // Throws NullPointerException for a null activity, leaving nothing injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter provider is handed to the base injector, while gson is read from its own
    // provider here; base fields are set before the activity's own field.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    instance.gson = gsonProvider.get();
  }
}
