/*
 * Each get() creates a new ImagePresenter, passes it through the members injector it was given,
 * and returns it with its fields filled. create is a static shorthand for the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ResetPresenterProvider implements Factory<ImagePresenter> {
  public final MembersInjector<ImagePresenter> membersInjector;

  public ResetPresenterProvider(MembersInjector<ImagePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ImagePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ImagePresenter());
  }

  public static Factory<ImagePresenter> create(MembersInjector<ImagePresenter> membersInjector) {
    return new ResetPresenterProvider(membersInjector);
  }
}
