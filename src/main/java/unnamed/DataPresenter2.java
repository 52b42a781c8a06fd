/*
 * Starts network requests through an ApiUseCase for a ChooseNameListView. Each request checks
 * connectivity with checkNetWork and returns at once if that fails. Otherwise it shows the loading
 * indicator and passes the interactor-built request, a subscriber holding this presenter and
 * mView, and the activity to execute. The static getView accessors let those subscriber classes
 * reach mView.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;

public class DataPresenter2 extends BaseAbstractPresenter<ChooseNameListView> {

    /**
     * Must be assigned before either request method runs, because both dereference it directly.
     */
    public ApiUseCase interactor;

    // Expose the attached view to the subscribers.
    public static BaseView getViewOne(DataPresenter2 presenter) {
        return presenter.mView;
    }

    public static BaseView getViewTwo(DataPresenter2 presenter) {
        return presenter.mView;
    }

    public static BaseView getViewThree(DataPresenter2 presenter) {
        return presenter.mView;
    }

    public static BaseView getViewFour(DataPresenter2 presenter) {
        return presenter.mView;
    }

    public void loadNameListTemplates(BaseActivity baseActivity) {
        if(!checkNetWork()) return;
        // Loading is shown before execute starts, so the subscriber that was handed the view can
        // react to the result.
        mView.showLoading();
        interactor.execute(new DataSubscriber(this, mView),interactor.listTemplates(),baseActivity);
    }

    /**
     * Same flow as loadNameListTemplates, but the interactor builds the request from the template
     * uuid and store id list.
     */
    public void sendTemplateToStores(String uuid, List<String> storeIds, BaseActivity baseActivity) {
        if(!checkNetWork()) return;
        mView.showLoading();
        interactor.execute(new FilteredDataSubscriber(this, mView),interactor.sendTemplateToStores(uuid,storeIds),baseActivity);
    }
}
