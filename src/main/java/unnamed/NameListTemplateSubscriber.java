/*
 * Subscriber for a name-list template request that passes results and errors on to views reached
 * through the presenter.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

public class NameListTemplateSubscriber extends BaseSubscriber<NameListTemplateModel> {
    public final NameListTemplatePresenter presenter;

    public NameListTemplateSubscriber(NameListTemplatePresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter=presenter;
    }

    /**
     * Each emitted model is cast to NameListTemplateView and passed to showTemplates on the
     * presenter's target view.
     */
    @Override
    public void onNext(NameListTemplateModel nameListTemplateModel) {
        ((NameListTemplateView) NameListTemplatePresenter.getTargetView(presenter)).showTemplates(nameListTemplateModel);
    }

    @Override
    public void onError(Throwable e) {
        // The base error handling runs first, and then showError is called on the presenter's root
        // view.
        super.onError(e);
        ((NameListTemplateView) NameListTemplatePresenter.getRootView(presenter)).showError(e);
    }
}
