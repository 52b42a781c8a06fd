package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * The forms hub: statistics and the activation of a scanned form.
 */
public interface FormView extends StatisticsView {
    void getActiveFormSuc(TaxFreeFormModel taxFreeFormModel);

    void getActiveFormFail(Throwable e);
}
