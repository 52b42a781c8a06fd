/*
 * Supplies ImageService instances: each get builds a new ImageService and runs the
 * members-injector on it before returning it, so calls never share an instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import dagger.internal.MembersInjectors;

public final class ManagedObjectFactory implements
    Factory<ImageService> {

  public final MembersInjector<ImageService> membersInjector;

  public ManagedObjectFactory(
      MembersInjector<ImageService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageService get() {
    ImageService service = new ImageService();
    MembersInjectors.injectMembers(membersInjector, service);
    return service;
  }

  public static Factory<ImageService> create(
      MembersInjector<ImageService> membersInjector) {
    return new ManagedObjectFactory(membersInjector);
  }
}
