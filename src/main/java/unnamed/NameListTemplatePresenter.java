/*
 * Presenter that creates or updates name-list templates. Each call checks the network, shows
 * loading, then passes the use case's Observable to useCase.execute with a subscriber bound to
 * this presenter and its view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListTemplateRequestModel;

public class NameListTemplatePresenter extends BaseAbstractPresenter<NameListTemplateView> {

    public ApiUseCase useCase;

    public void createTemplate(NameListTemplateRequestModel templateRequestModel, BaseActivity activity) {
        // When offline it returns before showLoading, so the view gets neither a loading state nor
        // a result.
        if (!checkNetWork()) return;
        mView.showLoading();
        useCase.execute(new LoadTemplatesSubscriber(this, mView), useCase.createTemplate(templateRequestModel), activity);
    }

    public void updateTemplate(String uuid, NameListTemplateRequestModel templateRequestModel, BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        // Update results go to LoadTemplatesByNameSubscriber, while creation results go to
        // LoadTemplatesSubscriber.
        useCase.execute(new LoadTemplatesByNameSubscriber(this, mView), useCase.updateTemplate(uuid,templateRequestModel), activity);
    }
}
