/*
 * Declares a lookup by country code whose CountryDTO results arrive through an Rx Observable.
 */
package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public interface CountryService {
  Observable<CountryDTO> fetchCountry(String countryCode);
}
