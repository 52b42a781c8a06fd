/*
 * Supplies the ImageCache for the form-detail screens. Each get takes an ImageService from its
 * provider and returns whatever FormDetailModule.provideImageCache makes of it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImageCacheModuleProvideFactory implements Factory<ImageCache> {
  public final FormDetailModule module;

  public final Provider<ImageService> serviceProvider;

  public ImageCacheModuleProvideFactory(FormDetailModule module, Provider<ImageService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ImageCache get() {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideImageCache(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageCache> create(FormDetailModule module, Provider<ImageService> serviceProvider) {
    return new ImageCacheModuleProvideFactory(module, serviceProvider);
  }
}
