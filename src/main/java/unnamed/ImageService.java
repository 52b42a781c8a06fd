/*
 * Serves the ImageCache calls from the repository field. That field must be filled, for example by
 * ImageServiceMembersInjector, before any call, or the call throws NullPointerException.
 */
package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * Passes each call on to repository unchanged.
 */
public class ImageService extends ImageCache {

    public ImageRepository repository;

    @Override
    public Observable<ImageModel> upload(long formId, Map<String, RequestBody> images) {
        return repository.upload(formId, images);
    }

    @Override
    public Observable<ImageModel> getImage(long formId) {
        return repository.getImage(formId);
    }
}
