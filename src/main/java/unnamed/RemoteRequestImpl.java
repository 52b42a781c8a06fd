/*
 * Implements the store service by obtaining the ApiClient singleton on each call and creating a
 * CityApi REST service. It forwards all five arguments unchanged and returns the resulting
 * Observable.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Observable;

public class RemoteRequestImpl implements StoreService {
    @Override
    public Observable<Response<ResponseBody>> submitCollectedInfo(long userId, String device, String os,
                                                              double longitude, double latitude) {
        return ApiClient.getInstance().createRestService(CityApi.class).submitCollectedInfo(userId, device, os,
                longitude, latitude);
    }
}
