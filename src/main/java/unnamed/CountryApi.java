package unnamed;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

/**
 * A country with its states and their cities.
 */
public interface CountryApi {

    @GET("v1/countries/{country}")
    Observable<CountryDTO> getCountry(@Path("country") String country);
}
