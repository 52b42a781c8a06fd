/*
 * Handles a city response for MainPresenter. onNext first lets the base subscriber run, then shows
 * the city only when the response has content and reports a store. onError sends failures to
 * showCityLoadError. Both paths get the view through MainPresenter's static accessors and cast it
 * to CityView, so that presenter's view must implement CityView, or a ClassCastException is
 * thrown.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseResp;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public class CitySubscriber extends BaseSubscriber<BaseResp<CityBean>> {

    public final MainPresenter cityPresenter;

    public CitySubscriber(MainPresenter mainPresenter, BaseView view) {
        super(view);
        this.cityPresenter = mainPresenter;

    }

    @Override
    public void onNext(BaseResp<CityBean> cityBeanBaseResp) {
        super.onNext(cityBeanBaseResp);
        // When the content is null or isHasStore is false, the view gets neither showCity nor an
        // error callback.
        if (cityBeanBaseResp.getContent() != null && cityBeanBaseResp.isHasStore()) {
            ((CityView) (MainPresenter.viewForNext(cityPresenter))).showCity(cityBeanBaseResp.getContent());
        }
    }

    /**
     * super.onError is not called, so whatever the base subscriber does on errors is skipped here.
     */
    @Override
    public void onError(Throwable e) {
        ((CityView) (MainPresenter.viewForError(cityPresenter))).showCityLoadError();
    }

}
