/*
 * Routes an ImageModel result to the presenter's view as a PassportView: success goes through
 * getPassportSuc and errors through getPassportFail.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public class PassportSubscriber extends BaseSubscriber<ImageModel> {

    public final PassportPresenter presenter;

    public PassportSubscriber(PassportPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ImageModel imageModel) {
        ((PassportView) PassportPresenter.getView(presenter)).getPassportSuc(imageModel);
    }

    /**
     * super.onError is not called here, so the base class's error handling does not run for this
     * subscriber.
     */
    @Override
    public void onError(Throwable e) {
        ((PassportView) PassportPresenter.getViewB(presenter)).getPassportFail(e);
    }
}
