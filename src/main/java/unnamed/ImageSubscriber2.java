/*
 * Delivers the result of a SubmitFormPresenter image request to the presenter's views, showing a
 * received ImageModel or passing a failure to the loading view.
 */
package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

public class ImageSubscriber2 extends BaseSubscriber<ImageModel> {

    public final SubmitFormPresenter presenter;

    public ImageSubscriber2(SubmitFormPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ImageModel imageModel) {
        // Gets the view through a static accessor on the presenter at delivery time instead of
        // keeping its own view reference.
        SubmitFormPresenter.getView(presenter).showImage(imageModel);
    }

    @Override
    public void onError(Throwable throwable) {
        // Base error handling runs first, then the view gets the failure through
        // onError.
        super.onError(throwable);
        SubmitFormPresenter.getLoadingView(presenter).onError(throwable);
    }
}
