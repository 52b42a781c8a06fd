package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public interface StoreService {

    /**
     * Returns the raw response so that the caller reads the body itself.
     */
    Observable<Response<ResponseBody>> downloadReport(long storeId, String start, String end, double lat, double lng);

}
