/*
 * Delivers the result of a template update to the name-list template screen. Success ends loading
 * and reports the updated template. Failure runs BaseSubscriber's own handling first, then the
 * screen's update-specific error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** An updated template goes to the view. */
public class LoadTemplatesByNameSubscriber extends BaseSubscriber<NameListTemplateModel> {
    public final NameListTemplatePresenter presenter;

    public LoadTemplatesByNameSubscriber(NameListTemplatePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(NameListTemplateModel result) {
        // mView comes from BaseSubscriber and is cast to NameListTemplateView, so the view passed
        // in must implement it or a ClassCastException follows.
        mView.hideLoading();
        ((NameListTemplateView) mView).onTemplateUpdated(result);
    }

    @Override
    public void onError(Throwable e) {
        // Base handling runs before the screen's callback.
        super.onError(e);
        ((NameListTemplateView) mView).onUpdateTemplateError(e);
    }
}
