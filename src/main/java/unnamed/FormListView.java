package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.TaxFreeFormModel;

/**
 * A list of forms by status. The blocked list and the all-forms page are answered only to the
 * screens that ask for them.
 */
public interface FormListView extends BaseView {
    void getFormListSuc(List<TaxFreeFormModel> data);

    void getFormListFail(Throwable e);

    default void getBlockFormListSuc(List<TaxFreeFormModel> data) {
    }

    default void getBlockFormListFail(Throwable e) {
    }

    default void getAllFormSuc(List<TaxFreeFormModel> data) {
    }

    default void getAllFormFail(Throwable e) {
    }
}
