package unnamed;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;

/**
 * The upload use case the feedback presenter runs: named text parts plus one optional file part.
 */
public abstract class UploadApiBase extends BaseService {
    public abstract Observable<Response<ResponseBody>> upload(Map<String, RequestBody> parames,
                                                              MultipartBody.Part headImage);
}
