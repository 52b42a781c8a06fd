/*
 * Single upload endpoint that takes named request bodies plus an image part and emits the raw
 * Retrofit response through an Observable.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public interface UploadApi {
    Observable<Response<ResponseBody>> upload(Map<String, RequestBody> files,
                                              MultipartBody.Part headImage);
}
