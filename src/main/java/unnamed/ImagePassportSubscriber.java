/*
 * Receives the image result of a passport request made by PassportPresenter. Errors go to the base
 * subscriber first and then to the view's getPassportFail. A successful image goes to
 * getPassportSuc. In both cases the view is fetched through the presenter's static accessors and
 * cast to PassportView.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public class ImagePassportSubscriber extends BaseSubscriber<ImageModel> {
    public final PassportPresenter presenter;

    public ImagePassportSubscriber(PassportPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
        ((PassportView) PassportPresenter.getView(presenter)).getPassportFail(e);
    }

    @Override public void onNext(ImageModel imageModel) {
        ((PassportView) PassportPresenter.getViewB(presenter)).getPassportSuc(imageModel);
    }
}
