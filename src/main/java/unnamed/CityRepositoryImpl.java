package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

/**
 * Country calls on the REST client, created on every call.
 */
public class CityRepositoryImpl implements ApiConfig {

    @Override
    public Observable<CountryDTO> fetchCountry(String countryCode) {
        return ApiClient.getInstance().createRestService(CountryApi.class).getCountry(countryCode);
    }
}
