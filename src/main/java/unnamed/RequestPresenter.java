/*
 * Loads the name lists for the SendHistoryView in mView. loadData returns at once when
 * checkNetWork() fails; otherwise it runs useCase.getNameLists() through useCase.execute with the
 * activity. Success goes to showHistory. On failure BaseSubscriber's own onError runs first, then
 * showError.
 */
package unnamed;

import java.util.List;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter;
import pelvorio.de.tuishuibaoandroid.code.base.BaseActivity;
import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.data.model.NameListModel;

/**
 * The name lists the guide sent to stores.
 */
public class RequestPresenter extends BaseAbstractPresenter<SendHistoryView> {

    public ApiUseCase useCase;

    public void loadData(BaseActivity activity) {
        if (!checkNetWork()) return;
        useCase.execute(new BaseSubscriber<List<NameListModel>>(mView) {
            @Override
            public void onNext(List<NameListModel> list) {
                // mView is read when the result arrives, not when the request was started.
                RequestPresenter.this.mView.showHistory(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                RequestPresenter.this.mView.showError(e);
            }
        }, useCase.getNameLists(), activity);
    }
}
