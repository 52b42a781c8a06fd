/*
 * RxJava interface that sends a user's id, device, OS and coordinates and emits the raw Response
 * with its unparsed ResponseBody; longitude comes before latitude in the parameter order.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public interface StoreService {

    Observable<Response<ResponseBody>> submitCollectedInfo(long userId, String device, String os, double longitude, double latitude);

}
