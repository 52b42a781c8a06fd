package unnamed;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchShopV2Activity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class SearchShopV2MembersInjector implements OG<SearchShopV2Activity> {
  /**
   * The presenter for this activity is typed CityDataPresenter, not a presenter named after the
   * activity.
   */
  public final _G<CityDataPresenter> presenterProvider;

  public SearchShopV2MembersInjector(_G<CityDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static OG<SearchShopV2Activity> create(
      _G<CityDataPresenter> presenterProvider) {
    return new SearchShopV2MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchShopV2Activity instance) {
    // A null activity throws NullPointerException before any presenter is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
