/*
 * The two outcomes a country request reports to its view: the loaded country or the failure.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public interface CountryView extends BaseView {

    void onCountryLoaded(CountryDTO country);

    void onCountryLoadFail(Throwable throwable);
}
