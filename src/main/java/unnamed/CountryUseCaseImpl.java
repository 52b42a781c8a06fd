/*
 * Supplies country data for an area code by returning countryRepository's fetchCountry Observable;
 * the field must be set before getCountry is called.
 */
package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public class CountryUseCaseImpl extends CityDataSource {
    public CountryService countryRepository;
    @Override
    public Observable<CountryDTO> getCountry(String areaCode) {
        return countryRepository.fetchCountry(areaCode);
    }
}
