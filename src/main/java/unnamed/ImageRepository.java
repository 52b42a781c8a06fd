/*
 * Uploads and fetches the receipt images of the form given by formId, each as an observable;
 * upload sends the images as keyed request bodies.
 */
package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * The receipt photos of a form.
 */
public interface ImageRepository {
    Observable<ImageModel> upload(long formId, Map<String, RequestBody> images);

    Observable<ImageModel> getImage(long formId);
}
