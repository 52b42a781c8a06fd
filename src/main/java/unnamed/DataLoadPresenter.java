/*
 * Presenter that checks the network first and returns silently if it is down. Otherwise it shows
 * the view's loading state and runs the repository's pending-commissions request through a
 * DataLoadSubscriber tied to this presenter and view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;

public class DataLoadPresenter extends BaseAbstractPresenter<WaitSyView> {

    public ApiUseCase repository ;

    public void loadPendingCommissions(BaseActivity activity){
        if (!checkNetWork())return;
        mView.showLoading();
        repository.execute( new DataLoadSubscriber(this,mView),repository.getPendingCommissions(),activity);
    }

}
