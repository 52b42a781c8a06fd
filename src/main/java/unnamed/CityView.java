/*
 * View contract for city loading: showCity receives the loaded CityBean, and showCityLoadError is
 * called on failure.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.CityBean;

public interface CityView extends BaseView {
    void showCity(CityBean categoryId);

    /**
     * 当数据加载失败
     */
    void showCityLoadError();
}
