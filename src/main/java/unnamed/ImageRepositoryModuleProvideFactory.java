/*
 * Dagger factory that supplies an ImageRepository: each get call obtains an ImageRepositoryImpl
 * from imageProvider, passes it to the module's provideImageRepository and returns that same
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ImageRepositoryModuleProvideFactory implements Factory<ImageRepository> {
  public final FormDetailModule repositoryModule;

  public final Provider<ImageRepositoryImpl> imageProvider;

  public ImageRepositoryModuleProvideFactory(
      FormDetailModule repositoryModule, Provider<ImageRepositoryImpl> imageProvider) {
    this.repositoryModule = repositoryModule;
    this.imageProvider = imageProvider;
  }

  @Override
  public ImageRepository get() {
    ImageRepositoryImpl repository = imageProvider.get();
    repositoryModule.provideImageRepository(repository);
    // Throws NullPointerException with this message when the provider returned null.
    Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  /**
   * Static entry point used when the component is built, as in ReceiptComponent.initialize.
   */
  public static Factory<ImageRepository> create(
      FormDetailModule repositoryModule, Provider<ImageRepositoryImpl> imageProvider) {
    return new ImageRepositoryModuleProvideFactory(repositoryModule, imageProvider);
  }
}
