/*
 * Dagger members injector for SearchShopV2Activity: it sets the activity's presenter, of type
 * CityDataPresenter, through BaseMvpActivity_MembersInjector from presenterProvider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class SearchShopV2MembersInjector implements MembersInjector<SearchShopV2Activity> {
  public final Provider<CityDataPresenter> presenterProvider;

  public SearchShopV2MembersInjector(Provider<CityDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchShopV2Activity> create(
      Provider<CityDataPresenter> presenterProvider) {
    return new SearchShopV2MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchShopV2Activity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
