package unnamed;

import pelvorio.de.tuishuibaoandroid.code.base.BaseSubscriber;
import pelvorio.de.tuishuibaoandroid.code.base.BaseView;
import pelvorio.de.tuishuibaoandroid.code.data.model.ImageModel;

/**
 * Passes a received {@link ImageModel} to the presenter's view,
 * or calls {@link ImageView2#onUploadError(Throwable)} if any error raised
 */
public class ImageModelSubscriber extends BaseSubscriber<ImageModel> {

    public final ImageUploadPresenter presenter;

    public ImageModelSubscriber(ImageUploadPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    /**
     * Results go to the upload view.
     */
    @Override
    public void onNext(ImageModel model) {
        ImageUploadPresenter.getUploadView(presenter).onUploadSuccess(model);
    }

    /**
     * Base error handling runs first; the error is then shown on the compress view, not the upload
     * view used by onNext.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ImageUploadPresenter.getCompressView(presenter).onUploadError(e);
    }
}
