package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * The receipt calls the form-detail and receipt presenters run through execute(...).
 */
public abstract class ImageCache extends BaseService {
    public abstract Observable<ImageModel> upload(long formId, Map<String, RequestBody> images);

    public abstract Observable<ImageModel> getImage(long formId);
}
