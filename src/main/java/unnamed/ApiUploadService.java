/*
 * Implements UploadApiBase.upload by passing the form parts and the image part unchanged to the
 * UploadApi held in api, which must be assigned before the first call.
 */
package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class ApiUploadService extends UploadApiBase {

    /**
     * Left null until something assigns it; calling upload while it is null throws a
     * NullPointerException.
     */
    public UploadApi api;

    @Override
    public Observable<Response<ResponseBody>> upload(Map<String, RequestBody> parames
            , MultipartBody.Part headImage){
        return api.upload(parames,headImage);
    }
}
