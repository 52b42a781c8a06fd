/*
 * Delivers a country lookup to a CountryView. On success it hides loading and passes on the
 * CountryDTO; on error it runs the base handling first, then reports the throwable.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.CountryDTO;

public class CountrySubscriber extends BaseSubscriber<CountryDTO> {

    public CountrySubscriber(CountryView view) {
        super(view);
    }

    @Override
    public void onNext(CountryDTO country) {
        mView.hideLoading();
        ((CountryView) mView).onCountryLoaded(country);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ((CountryView) mView).onCountryLoadFail(e);
    }
}
