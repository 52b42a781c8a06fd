/*
 * Callbacks for the calculator screen: a loaded RateModel, a computed tax amount, or the load
 * error.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.RateModel;

public interface CalculatorView extends BaseView {
    void showRate(RateModel rateModel);

    void showTax(Double tax);

    void onLoadError(Throwable error);
}
