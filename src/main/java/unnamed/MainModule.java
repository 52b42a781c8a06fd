package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;

/**
 * The main screen's calls: the city of a position and the location upload (CityApi on the rest
 * server).
 */
public class MainModule {
    public CityApi provideCityApi() {
        return ApiClient.getInstance().createRestService(CityApi.class);
    }

    public BaseService provideService() {
        return new BaseService() {
        };
    }
}
