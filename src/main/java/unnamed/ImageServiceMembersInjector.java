/*
 * Sets an ImageService's repository from the given provider, asking the provider once per
 * injectMembers call. A null instance is rejected with NullPointerException before the provider is
 * asked.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ImageServiceMembersInjector implements MembersInjector<ImageService> {
  public final Provider<ImageRepository> repositoryProvider;

  public ImageServiceMembersInjector(Provider<ImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ImageService> create(Provider<ImageRepository> repositoryProvider) {
    return new ImageServiceMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ImageService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
