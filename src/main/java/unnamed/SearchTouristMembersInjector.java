/*
 * Dagger members injector for SearchTouristModelActivity. It fills the activity's presenter field
 * by passing the CityDataPresenter provider to the base MVP injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import pelvorio.de.tuishuibaoandroid.code.activity.SearchTouristModelActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseMvpActivity_MembersInjector;

public final class SearchTouristMembersInjector implements MembersInjector<SearchTouristModelActivity> {
  public final Provider<CityDataPresenter> presenterProvider;

  public SearchTouristMembersInjector(Provider<CityDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchTouristModelActivity> create(
      Provider<CityDataPresenter> presenterProvider) {
    // create only stores the provider; the presenter is fetched later, by injectMembers.
    return new SearchTouristMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchTouristModelActivity instance) {
    // A null target fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
