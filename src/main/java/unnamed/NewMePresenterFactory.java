/*
 * Dagger factory for NewMePresenter; get returns a newly built presenter after
 * MembersInjectors.injectMembers applies the stored injector to it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.MembersInjector;

import dagger.internal.MembersInjectors;

public final class NewMePresenterFactory implements Factory<NewMePresenter> {
  public final MembersInjector<NewMePresenter> membersInjector;

  public NewMePresenterFactory(MembersInjector<NewMePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  /**
   * Static helper equivalent to calling the constructor.
   */
  public static Factory<NewMePresenter> create(
      MembersInjector<NewMePresenter> membersInjector) {
    return new NewMePresenterFactory(membersInjector);
  }

  @Override
  public NewMePresenter get() {
    NewMePresenter instance = new NewMePresenter();
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
