/*
 * Implements MultipartUploadService by handing the named form parts and the one image part to
 * CityApi.submitFeedback.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

/**
 * Sends feedback to the server: POST v1/feedBacks, multipart.
 */
public class FeedbackRepositoryImpl implements MultipartUploadService {

    @Override
    public Observable<Response<ResponseBody>> upload(Map<String, RequestBody> files,
                                                     MultipartBody.Part headImage) {
        // The REST service is built from the shared ApiClient on every call, not kept in a field.
        return ApiClient.getInstance().createRestService(CityApi.class).submitFeedback(files, headImage);
    }
}
