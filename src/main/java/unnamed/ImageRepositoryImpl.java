/*
 * Implements ImageRepository over the TaxFormApi rest service. Each call creates the service from
 * ApiClient's instance and returns its observable: uploadReceipts for upload, getReceipts for
 * getImage.
 */
package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * ImageRepository over the rest server's tax-form calls.
 */
public class ImageRepositoryImpl implements ImageRepository {

    @Override
    public Observable<ImageModel> upload(long formId, Map<String, RequestBody> images) {
        return ApiClient.getInstance().createRestService(TaxFormApi.class).uploadReceipts(formId, images);
    }

    @Override
    public Observable<ImageModel> getImage(long formId) {
        return ApiClient.getInstance().createRestService(TaxFormApi.class).getReceipts(formId);
    }
}
