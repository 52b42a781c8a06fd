/*
 * Each get call builds a new UserRemoteSource and runs the stored members injector on it, so the
 * source is returned with that injection already done.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApiServiceFactory2 implements Factory<UserRemoteSource> {
  public final MembersInjector<UserRemoteSource> membersInjector;

  public ApiServiceFactory2(MembersInjector<UserRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UserRemoteSource get() {
    return MembersInjectors.injectMembers(membersInjector, new UserRemoteSource());
  }

  public static Factory<UserRemoteSource> create(MembersInjector<UserRemoteSource> membersInjector) {
    return new ApiServiceFactory2(membersInjector);
  }
}
