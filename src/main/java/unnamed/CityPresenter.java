/*
 * When the network check passes, shows loading and runs the country request through the data
 * source, with CountrySubscriber delivering the result to the view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

/**
 * Loads a country's cities for the city list.
 */
public class CityPresenter extends BaseAbstractPresenter<CountryView> {

    /**
     * Must be set before loadCountry runs, which uses it without a null check.
     */
    public CityDataSource dataSource;

    public void loadCountry(String country, BaseActivity activity) {
        // With no network nothing is requested and no loading indicator appears.
        if (!checkNetWork()) {
            return;
        }
        mView.showLoading();
        dataSource.execute(new CountrySubscriber(mView), dataSource.getCountry(country), activity);
    }
}
