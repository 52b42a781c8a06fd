/*
 * Starts a data load: it returns early when checkNetWork reports no network, otherwise it shows
 * loading and runs useCase with its params and a FetchSubscriber bound to this presenter and view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

public class DataPresenter extends BaseAbstractPresenter<MessageView> {
    public Entity useCase;

    public void fetchData(BaseActivity activity) {
        if (!checkNetWork()) return;
        mView.showLoading();
        useCase.execute(new FetchSubscriber(this, mView), useCase.params(), activity);
    }
}
