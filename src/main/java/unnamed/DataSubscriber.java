/*
 * Delivers the guide's name-list templates. The callbacks reach the view through DataPresenter2's
 * static accessors rather than mView, and that view must be a ChooseNameListView.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** The guide's templates go to the view. */
public class DataSubscriber extends BaseSubscriber<List<NameListTemplateModel>> {
    public final DataPresenter2 presenter;

    public DataSubscriber(DataPresenter2 presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<NameListTemplateModel> result) {
        // mView hides the loading indicator, but the result goes to the view the presenter
        // returns, so the two must be the same view for the screen to stay consistent.
        mView.hideLoading();
        ((ChooseNameListView) DataPresenter2.getViewOne(presenter)).getNameListTemplates(result);
    }

    @Override
    public void onError(Throwable e) {
        // The base handling runs on the error before the view's failure callback receives it.
        super.onError(e);
        ((ChooseNameListView) DataPresenter2.getViewTwo(presenter)).getNameListTemplatesFail(e);
    }
}
