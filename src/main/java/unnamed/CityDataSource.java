/*
 * Base for services that return a country's data as an Observable of CountryDTO for a given area
 * code.
 */
package unnamed;

import rx.Observable;

import pelvorio.de.tuishuibaoandroid.code.base.BaseService;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public abstract class CityDataSource extends BaseService {

    public abstract Observable<CountryDTO> getCountry(String areaCode);
}
