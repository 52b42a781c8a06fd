package unnamed;

public final class ImageRepositoryModuleProvideFactory implements QG<ImageRepository> {
  public final FormDetailModule repositoryModule;

  public final _G<ImageRepositoryImpl> imageProvider;

  public ImageRepositoryModuleProvideFactory(
      FormDetailModule repositoryModule, _G<ImageRepositoryImpl> imageProvider) {
    this.repositoryModule = repositoryModule;
    this.imageProvider = imageProvider;
  }

  @Override
  public ImageRepository get() {
    ImageRepositoryImpl repository = imageProvider.get();
    repositoryModule.provideImageRepository(repository);
    RG.a(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }

  public static QG<ImageRepository> create(
      FormDetailModule repositoryModule, _G<ImageRepositoryImpl> imageProvider) {
    return new ImageRepositoryModuleProvideFactory(repositoryModule, imageProvider);
  }
}
