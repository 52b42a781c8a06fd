package unnamed;

/**
 * Module of the form-detail and receipt screens: the receipt repository and the service over it.
 */
public class FormDetailModule {

    public ImageRepository provideImageRepository(ImageRepositoryImpl repository) {
        return repository;
    }

    public ImageCache provideImageCache(ImageService service) {
        return service;
    }
}
