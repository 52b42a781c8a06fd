/*
 * Delivers the result of creating a template to the name-list template screen. Success ends
 * loading and reports the added template. Failure runs BaseSubscriber's handling and then the
 * screen's add-specific error callback.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateModel;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

/** A created template goes to the view. */
public class LoadTemplatesSubscriber extends BaseSubscriber<NameListTemplateModel> {
    public final NameListTemplatePresenter presenter;

    public LoadTemplatesSubscriber(NameListTemplatePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(NameListTemplateModel result) {
        // The view given to the constructor must be a NameListTemplateView, since mView is cast to
        // it here.
        mView.hideLoading();
        ((NameListTemplateView) mView).onTemplateAdded(result);
    }

    @Override
    public void onError(Throwable e) {
        // Base error handling runs first, then onAddTemplateError.
        super.onError(e);
        ((NameListTemplateView) mView).onAddTemplateError(e);
    }
}
